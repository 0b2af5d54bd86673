package com.intellij.platform.split.connection.network.turn

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.ice4j.TransportAddress
import kotlin.time.Duration.Companion.minutes

class TurnAllocation(
  val relayedAddress: TransportAddress,
  val mappedAddress: TransportAddress?,
  val lifetime: LifetimeDefinition,
  lifetimeSeconds: Int,
) {
  @Volatile
  private var expiresAtMillis = 0L

  init {
    extend(lifetimeSeconds)
  }

  val isRefreshRequired: Boolean
    get() = System.currentTimeMillis() >= expiresAtMillis - REFRESH_MARGIN.inWholeMilliseconds

  fun extend(lifetimeSeconds: Int) {
    expiresAtMillis = System.currentTimeMillis() + lifetimeSeconds * 1000L
  }

  private companion object {
    val REFRESH_MARGIN = 1.minutes
  }
}
