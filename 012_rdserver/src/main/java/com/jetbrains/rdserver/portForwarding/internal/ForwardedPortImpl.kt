package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl

internal class ForwardedPortImpl private constructor(
  override val targetPortNumber: Int,
  val labels: Set<String>,
  override val configuration: PortConfiguration,
  override val presentation: PortPresentation,
) : ForwardedPort {
  companion object {
    fun create(portNumber: Int, labels: Set<String>, configuration: PortConfiguration, presentation: PortPresentation): ForwardedPortImpl =
      ForwardedPortImpl(portNumber, labels, configuration, presentation)
  }

  @Volatile
  var isValid: Boolean = true
    private set

  override val counterpartPortNumber: Int?
    get() = when (configuration) {
      is PerClientTcpForwardingConfigurationImpl -> configuration.attributes.preferredPortNumber
      is PerClientTcpReversedForwardingConfigurationImpl -> configuration.attributes.preferredPortNumber
      else -> null
    }

  fun setValid(valid: Boolean) {
    isValid = valid
  }
}
