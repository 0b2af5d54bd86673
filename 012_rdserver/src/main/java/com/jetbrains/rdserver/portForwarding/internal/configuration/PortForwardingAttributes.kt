package com.jetbrains.rdserver.portForwarding.internal.configuration

class PortForwardingAttributes(val preferredPortNumber: Int)
