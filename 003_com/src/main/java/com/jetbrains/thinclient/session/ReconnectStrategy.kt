package com.jetbrains.thinclient.session

class ReconnectStrategy {
  suspend fun reconnect(connection: ClientConnection) {
    ClientConfig.handler.connectClient(connection)
  }

  companion object {
    val instance: ReconnectStrategy = ReconnectStrategy()
  }
}
