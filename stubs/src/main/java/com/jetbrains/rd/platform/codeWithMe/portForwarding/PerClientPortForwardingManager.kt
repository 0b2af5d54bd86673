// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.client.ClientAppSession

interface PerClientPortForwardingManager : PortForwardingManager {
  companion object {
    @JvmStatic
    fun getInstance(session: ClientAppSession): PerClientPortForwardingManager = session.getService(PerClientPortForwardingManager::class.java)
  }
}
