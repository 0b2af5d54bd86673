package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.getOrCreateExtension
import com.jetbrains.rd.framework.impl.RdCall

class CodeWithMeDiagnosticsModel {
  data class FingerprintsData(val fingerprints: List<String>?)

  val getFingerprints: RdCall<Unit, FingerprintsData> = RdCall()
}

val IProtocol.codeWithMeDiagnosticsModel: CodeWithMeDiagnosticsModel
  get() = getOrCreateExtension(CodeWithMeDiagnosticsModel::class) { CodeWithMeDiagnosticsModel() }
