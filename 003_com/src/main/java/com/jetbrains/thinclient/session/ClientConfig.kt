package com.jetbrains.thinclient.session

object ClientConfig {
  interface Handler {
    suspend fun connectClient(connection: ClientConnection)
  }

  @Volatile
  lateinit var handler: Handler
}
