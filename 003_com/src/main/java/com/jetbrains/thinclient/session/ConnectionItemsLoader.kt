package com.jetbrains.thinclient.session

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.session.lifecycle.ConnectionEndpoint
import com.intellij.platform.split.connection.session.lifecycle.SocketEndpoint
import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.InetSocketAddress

object ConnectionItemsLoader {
  class Items(private val endpoints: List<ConnectionEndpoint>) {
    fun C(): List<ConnectionEndpoint> = endpoints
  }

  fun load(lifetime: Lifetime, info: ConnectionInfo, endpoints: List<ConnectionEndpoint>?): Items =
    Items(endpoints ?: listOfNotNull(info.uri.takeIf { it.scheme == TransportType.TCP.stringId }?.let { SocketEndpoint(InetSocketAddress(it.host, it.port)) }))
}
