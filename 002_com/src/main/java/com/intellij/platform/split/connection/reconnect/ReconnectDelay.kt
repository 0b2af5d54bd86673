/*
 * Waits the configured reconnect delay before a retry, but returns at once when the owner check
 * returns null.
 */
package com.intellij.platform.split.connection.reconnect

import com.intellij.platform.split.connection.core.settings.ConnectionSettings
import kotlinx.coroutines.delay

internal suspend fun reconnectDelay() {
  ConnectionOwner.doSomethingIfFailedOrDead() ?: return

  return delay(ConnectionSettings.reconnectDelay.value)
}
