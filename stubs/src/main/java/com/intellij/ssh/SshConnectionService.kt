// Stand-in for the host IDE platform.
package com.intellij.ssh

import com.intellij.openapi.application.ApplicationManager
import com.jcraft.jsch.agentproxy.Connector
import java.util.function.Supplier

open class SshConnectionService {
  open val agentProxyConnectorFactory: Supplier<Pair<Connector, String>?> = Supplier { null }

  companion object {
    @JvmStatic
    fun getInstance(): SshConnectionService = ApplicationManager.getApplication().getService(SshConnectionService::class.java)
  }
}
