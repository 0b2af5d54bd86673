package com.jetbrains.rdserver.portForwarding.internal.configuration

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration

class PerClientTcpForwardingConfigurationImpl(val attributes: PortForwardingAttributes) : PortConfiguration.PerClientTcpForwarding()
