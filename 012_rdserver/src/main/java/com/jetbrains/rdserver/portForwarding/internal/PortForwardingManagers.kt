package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.portForwarding.GlobalPortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort

internal class GlobalPortForwardingManagerImpl : PortForwardingManagerImpl(), GlobalPortForwardingManager {
  fun tryCreatePort(portNumber: Int, labels: Set<String>, configuration: PortConfiguration, presentation: PortPresentation): PortForwardingResult =
    createDirectPort(portNumber, configuration, presentation, labels)
}

internal class PerClientPortForwardingManagerImpl(val session: ClientAppSession) : PortForwardingManagerImpl(), PerClientPortForwardingManager {
  suspend fun tryCreatePort(portNumber: Int, labels: Set<String>, configuration: PortConfiguration, presentation: PortPresentation): PortForwardingResult =
    if (configuration.isPerClientReversedForwardedPort) createReversePort(portNumber, configuration, presentation, labels)
    else createDirectPort(portNumber, configuration, presentation, labels)
}
