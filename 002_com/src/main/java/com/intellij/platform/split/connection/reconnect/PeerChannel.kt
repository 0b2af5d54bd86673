package com.intellij.platform.split.connection.reconnect

interface PeerChannel {
  val name: String
}
