// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

sealed class PortConfiguration {
  abstract class TcpForwarding(val type: PortType = PortType.TCP) : PortConfiguration()
  abstract class GlobalTcpForwarding : TcpForwarding()
  abstract class PerClientTcpForwarding : TcpForwarding()
  abstract class PerClientTcpReversedForwarding : TcpForwarding()
  open class UrlExposure(val exposedUrl: String) : PortConfiguration()
}
