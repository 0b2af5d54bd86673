package com.jetbrains.thinclient.diagnostics

import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer

class GetLogsModelListener : FrontendProtocolInitializer {
  override fun initialize(protocol: IProtocol) {
    protocol.codeWithMeDiagnosticsModel.getLog.set { _, _ -> clientLogs() }
  }
}
