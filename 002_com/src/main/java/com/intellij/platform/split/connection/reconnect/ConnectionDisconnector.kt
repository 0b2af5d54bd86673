/*
 * Closes the socket's byte channel only when the owner check returns a non-null value, and then
 * marks the connection closed.
 */
package com.intellij.platform.split.connection.reconnect

import com.intellij.platform.split.connection.property.ClosedState

internal suspend fun SocketConnection.disconnect() {
  try {
    ConnectionOwner.doSomethingIfFailedOrDead()?.let { byteChannel.close() }
  }
  finally {
    // Runs in finally, so the state becomes ClosedState even if the check or the close throws.
    connected.set(ClosedState)
  }
}
