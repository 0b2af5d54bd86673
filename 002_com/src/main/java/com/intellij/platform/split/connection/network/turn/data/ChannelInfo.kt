package com.intellij.platform.split.connection.network.turn.data

import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.minutes

class ChannelInfo(val channelNumber: Char, val peerAddress: InetSocketAddress) {
  val state = AtomicReference(ChannelState.PENDING)

  @Volatile
  private var expiresAtMillis = 0L

  val isRefreshRequired: Boolean
    get() = System.currentTimeMillis() >= expiresAtMillis - REFRESH_MARGIN.inWholeMilliseconds

  fun updateChannelLifetimeFromNow() {
    expiresAtMillis = System.currentTimeMillis() + CHANNEL_LIFETIME.inWholeMilliseconds
  }

  private companion object {
    val CHANNEL_LIFETIME = 10.minutes
    val REFRESH_MARGIN = 1.minutes
  }
}
