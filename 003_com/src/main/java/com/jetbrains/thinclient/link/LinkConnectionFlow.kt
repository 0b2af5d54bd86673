package com.jetbrains.thinclient.link

interface LinkConnectionFlow {
  val name: String

  suspend fun connect()
}
