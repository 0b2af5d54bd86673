package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.getOrCreateExtension
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.ide.model.FileTransmissionRequest

class CodeWithMeDiagnosticsModel {
  data class FingerprintsData(val fingerprints: List<String>?)

  val getFingerprints: RdCall<Unit, FingerprintsData> = RdCall()

  val getLog: RdCall<Unit, FileTransmissionRequest?> = RdCall()
}

val IProtocol.codeWithMeDiagnosticsModel: CodeWithMeDiagnosticsModel
  get() = getOrCreateExtension(CodeWithMeDiagnosticsModel::class) { CodeWithMeDiagnosticsModel() }
