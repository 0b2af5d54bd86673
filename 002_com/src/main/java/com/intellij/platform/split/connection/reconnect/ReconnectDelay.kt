package com.intellij.platform.split.connection.reconnect

import com.intellij.platform.split.connection.config.settings.ConnectionSettings
import kotlinx.coroutines.delay

internal suspend fun reconnectDelay() {
  ConnectionOwner.doSomethingIfFailedOrDead() ?: return

  return delay(ConnectionSettings.get().reconnectDelay)
}
