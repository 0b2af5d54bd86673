package com.intellij.platform.split.connection.reconnect

import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer
import com.intellij.platform.split.connection.property.transport.frames.DataFrame

interface FrameSender {
  fun isActive(): Boolean

  suspend fun receiveFrame(): DataFrame

  fun sendFrame(frame: ConnectionPeer)

  fun close()
}
