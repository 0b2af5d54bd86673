package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.getOrCreateExtension
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.util.reactive.ViewableMap

data class RemoteSettingsSessionKey(val projectId: RdProjectId?)

class RemoteSettingsModel {
  val remoteSettingsSessions: ViewableMap<RemoteSettingsSessionKey, RemoteSettingsSession> = ViewableMap()
}

val IProtocol.remoteSettingsModel: RemoteSettingsModel
  get() = getOrCreateExtension(RemoteSettingsModel::class) { RemoteSettingsModel() }
