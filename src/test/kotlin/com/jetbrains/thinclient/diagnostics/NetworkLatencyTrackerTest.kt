package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.connection.latency.probe.LatencyProbe
import com.jetbrains.thinclient.session2.ConnectionServiceHolder
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NetworkLatencyTrackerTest {
  private val lifetime = LifetimeDefinition()
  private val oldPollInterval = LatencyProbe.Settings.pollInterval.value

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    LatencyProbe.Settings.pollInterval.value = oldPollInterval
    ConnectionServiceHolder.connectionState.update(ConnectionStateKind.NotConnected)
  }

  private fun awaitValue(tracker: NetworkLatencyTracker, expected: ThinClientNetworkLatency) {
    val deadline = System.currentTimeMillis() + 5_000
    while (tracker.networkLatency.value != expected && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertEquals(expected, tracker.networkLatency.value)
  }

  @Test
  fun `a reported latency is fresh first and stale after the poll interval`() {
    ConnectionServiceHolder.connectionState.update(ConnectionStateKind.Connected)
    LatencyProbe.Settings.pollInterval.value = 300
    val tracker = NetworkLatencyTracker(lifetime)

    val reportedAt = System.nanoTime()
    tracker.reportNetworkLatency(42)

    assertEquals(ThinClientNetworkLatency.Connected(42), tracker.networkLatency.value)
    awaitValue(tracker, ThinClientNetworkLatency.NoValueFromGateway(42))
    assert((System.nanoTime() - reportedAt) / 1_000_000 >= 300) { "went stale before the poll interval" }
  }

  @Test
  fun `a newer report keeps the value fresh`() {
    ConnectionServiceHolder.connectionState.update(ConnectionStateKind.Connected)
    LatencyProbe.Settings.pollInterval.value = 1_500
    val tracker = NetworkLatencyTracker(lifetime)

    tracker.reportNetworkLatency(10)
    Thread.sleep(700)
    tracker.reportNetworkLatency(20)
    Thread.sleep(1_000)

    assertEquals(ThinClientNetworkLatency.Connected(20), tracker.networkLatency.value)
    awaitValue(tracker, ThinClientNetworkLatency.NoValueFromGateway(20))
  }

  @Test
  fun `no host without a connection or with a negative latency`() {
    val tracker = NetworkLatencyTracker(lifetime)
    tracker.reportNetworkLatency(15)
    assertEquals(ThinClientNetworkLatency.NoConnectionToHost, tracker.networkLatency.value)

    ConnectionServiceHolder.connectionState.update(ConnectionStateKind.Connected)
    tracker.reportNetworkLatency(-1)
    assertEquals(ThinClientNetworkLatency.NoConnectionToHost, tracker.networkLatency.value)
  }
}
