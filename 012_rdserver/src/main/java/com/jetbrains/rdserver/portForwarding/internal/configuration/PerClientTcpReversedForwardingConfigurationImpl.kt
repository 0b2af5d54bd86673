package com.jetbrains.rdserver.portForwarding.internal.configuration

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration

class PerClientTcpReversedForwardingConfigurationImpl(val attributes: PortForwardingAttributes) : PortConfiguration.PerClientTcpReversedForwarding()
