package com.intellij.cwm.host.server

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.connection.ClientConnectionManager

class ServerConnectionService {
  private val connectionManager = ClientConnectionManager()

  fun getConnectionManager(): ClientConnectionManager = connectionManager

  companion object {
    fun getInstance(project: Project): ServerConnectionService = project.service()
  }
}
