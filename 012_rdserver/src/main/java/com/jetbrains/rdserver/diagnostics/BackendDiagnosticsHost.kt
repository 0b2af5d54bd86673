package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.model.FileTransmissionRequest

abstract class BackendDiagnosticsHost {
  companion object {
    fun getInstance(session: ClientAppSession): BackendDiagnosticsHost = session.service<BackendDiagnosticsHost>()
  }

  abstract suspend fun getLog(): FileTransmissionRequest?
}
