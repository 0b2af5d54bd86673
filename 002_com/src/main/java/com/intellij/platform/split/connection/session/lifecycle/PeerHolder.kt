package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer
import java.util.concurrent.atomic.AtomicReference

class PeerHolder {
  private val attached = AtomicReference<ConnectionPeer?>()

  val frame: ConnectionPeer?
    get() = attached.get()

  fun attach(frame: ConnectionPeer) {
    attached.set(frame)
  }
}
