package com.jetbrains.thinclient.session

import com.intellij.platform.split.connection.session.lifecycle.ConnectionEndpoint
import com.jetbrains.rd.util.lifetime.Lifetime

object ConnectionItemsLoader {
  class Items(private val endpoints: List<ConnectionEndpoint>) {
    fun C(): List<ConnectionEndpoint> = endpoints
  }

  fun load(lifetime: Lifetime, info: ConnectionInfo, endpoints: List<ConnectionEndpoint>?): Items = Items(endpoints.orEmpty())
}
