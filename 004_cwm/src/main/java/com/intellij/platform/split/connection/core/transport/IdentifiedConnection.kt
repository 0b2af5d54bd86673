package com.intellij.platform.split.connection.core.transport

interface IdentifiedConnection {
  fun getPeer(): Peer?

  interface Peer {
    fun getIdentity(): Any?
  }
}
