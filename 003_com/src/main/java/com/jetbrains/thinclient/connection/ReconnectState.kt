package com.jetbrains.thinclient.connection

class ReconnectState(override val name: String) : Connectable {
  override suspend fun connect() {
  }
}
