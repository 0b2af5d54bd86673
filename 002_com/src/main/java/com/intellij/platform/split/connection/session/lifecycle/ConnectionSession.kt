package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.platform.split.connection.reconnect.FrameSender

interface ConnectionSession {
  val name: String
  val settings: Map<String, String>
  val peerHolder: PeerHolder

  fun requireSender(): FrameSender
}
