package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.getOrCreateExtension
import com.jetbrains.rd.util.reactive.Signal

class PluginSyncModel {
  val restartBackend: Signal<Boolean> = Signal()
}

val IProtocol.pluginSyncModel: PluginSyncModel
  get() = getOrCreateExtension(PluginSyncModel::class) { PluginSyncModel() }
