package com.intellij.platform.split.connection.shutdown

import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer
import com.intellij.platform.split.connection.property.transport.frames.DataFrame
import com.jetbrains.rd.util.lifetime.Lifetime

interface SplitConnection {
  fun send(frame: ConnectionPeer)

  fun onFrame(lifetime: Lifetime, filter: (ConnectionPeer) -> Boolean, handler: (ConnectionPeer) -> Unit)

  fun onError(lifetime: Lifetime, handler: (Throwable) -> Unit)

  fun start()

  suspend fun receive(): DataFrame

  fun startReceiveLoop()
}
