// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

fun isGlobalForwardedPort(configuration: PortConfiguration): Boolean = configuration is PortConfiguration.GlobalTcpForwarding

fun isPerClientDirectForwardedPort(configuration: PortConfiguration): Boolean = configuration is PortConfiguration.PerClientTcpForwarding

fun isPerClientReversedForwardedPort(configuration: PortConfiguration): Boolean = configuration is PortConfiguration.PerClientTcpReversedForwarding

fun isExposedPort(configuration: PortConfiguration): Boolean = configuration is PortConfiguration.UrlExposure

val PortConfiguration.isGlobalForwardedPort: Boolean
  @JvmName("getIsGlobalForwardedPort") get() = isGlobalForwardedPort(this)

val PortConfiguration.isPerClientReversedForwardedPort: Boolean
  @JvmName("getIsPerClientReversedForwardedPort") get() = isPerClientReversedForwardedPort(this)

val PortConfiguration.isExposedPort: Boolean
  @JvmName("getIsExposedPort") get() = isExposedPort(this)
