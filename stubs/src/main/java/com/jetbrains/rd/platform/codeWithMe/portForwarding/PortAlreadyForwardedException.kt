// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

class PortAlreadyForwardedException(message: String, val port: ForwardedPort) : Exception(message)
