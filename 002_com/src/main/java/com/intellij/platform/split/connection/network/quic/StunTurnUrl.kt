package com.intellij.platform.split.connection.network.quic

import org.ice4j.Transport

data class StunTurnUrl(val host: String, val port: Int?, val protocol: Transport = Transport.UDP) {
  val portNotNull: Int
    get() = port ?: DEFAULT_PORT

  override fun toString(): String = "$host:$portNotNull/${protocol.name}"

  companion object {
    const val DEFAULT_PORT = 3478
  }
}
