package com.jetbrains.thinclient.session2.settings

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.platform.split.connection.core.settings.ConnectionSettings
import kotlin.time.Duration

@Service(Service.Level.APP)
class ReconnectionSettings {
  fun retryDelay(): Duration = ConnectionSettings.reconnectDelay.value

  companion object {
    @JvmStatic
    fun getInstance(): ReconnectionSettings = service()
  }
}
