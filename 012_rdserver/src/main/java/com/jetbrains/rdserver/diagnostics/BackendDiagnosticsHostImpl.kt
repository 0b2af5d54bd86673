package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rdserver.core.protocol

internal class BackendDiagnosticsHostImpl(private val session: ClientAppSession) : BackendDiagnosticsHost() {
  override suspend fun getLog(): FileTransmissionRequest? = session.protocol.codeWithMeDiagnosticsModel.getLog.startSuspending(Unit)
}
