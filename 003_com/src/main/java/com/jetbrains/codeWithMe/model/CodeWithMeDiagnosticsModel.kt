package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import java.util.WeakHashMap

class CodeWithMeDiagnosticsModel {
  data class FingerprintsData(val fingerprints: List<String>?)

  val getFingerprints: RdCall<Unit, FingerprintsData> = RdCall()
}

private val diagnosticsModels = WeakHashMap<IProtocol, CodeWithMeDiagnosticsModel>()

val IProtocol.codeWithMeDiagnosticsModel: CodeWithMeDiagnosticsModel
  get() = synchronized(diagnosticsModels) { diagnosticsModels.getOrPut(this) { CodeWithMeDiagnosticsModel() } }
