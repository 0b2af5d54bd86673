package com.jetbrains.thinclient.session

interface Reconnector {
  suspend fun reconnect(connection: ClientConnection)
}
