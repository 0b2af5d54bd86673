package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Signal
import java.util.WeakHashMap

class SyncedSettingsModel {
  val dataSharingEnabled: Signal<Boolean> = Signal()
}

private val syncedSettingsModels = WeakHashMap<IProtocol, SyncedSettingsModel>()

val IProtocol.syncedSettingsModel: SyncedSettingsModel
  get() = synchronized(syncedSettingsModels) { syncedSettingsModels.getOrPut(this) { SyncedSettingsModel() } }
