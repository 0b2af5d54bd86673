package com.jetbrains.thinclient.connection

interface Connectable {
  val name: String

  suspend fun connect()
}
