/*
 * Exposes the latest network latency as an observable property fed by reportNetworkLatency. Each
 * report opens a new child of the connection lifetime and ends the previous one, so only the
 * newest report's background job can later mark the value as NoValueFromGateway. A negative
 * latency or a disconnected state sets NoConnectionToHost.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.rd.util.launchBackground
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.connection.latency.probe.LatencyProbe
import kotlinx.coroutines.delay

internal class NetworkLatencyTracker(connectionLifetime: Lifetime) {
  private val staleStatusCheckLifetimes = SequentialLifetimes(connectionLifetime)

  private val _networkLatency = Property<ThinClientNetworkLatency>(ThinClientNetworkLatency.NotInitialized)
  val networkLatency: IPropertyView<ThinClientNetworkLatency> = _networkLatency

  fun reportNetworkLatency(latency: Int) {
    val isConnectedState = ThinClientConnectionState.isConnected
    // Called before the branch, so even a NoConnectionToHost report cancels any pending
    // stale-marking job.
    val staleStatusCheckLifetime = staleStatusCheckLifetimes.next()
    if (isConnectedState && latency >= 0) {
      _networkLatency.value = ThinClientNetworkLatency.Connected(latency)
      // The value goes stale unless a newer report terminates this lifetime first
      with(staleStatusCheckLifetime) {
        launchBackground {
          // When the connection is not active, the value is marked stale at once without waiting.
          if (ThinClientConnectionState.isActive) {
            delay(LatencyProbe.Settings.pollInterval.value)
          }
          _networkLatency.value = ThinClientNetworkLatency.NoValueFromGateway(latency)
        }
      }
    }
    else {
      _networkLatency.value = ThinClientNetworkLatency.NoConnectionToHost
    }
  }
}
