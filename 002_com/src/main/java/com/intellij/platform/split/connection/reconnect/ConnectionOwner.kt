package com.intellij.platform.split.connection.reconnect

internal class ConnectionOwner(val connectionContext: ReconnectService) {
  companion object {
    fun doSomethingIfFailedOrDead(): Any? = Unit
  }
}
