package com.jetbrains.thinclient.connection.latency.probe

import com.jetbrains.rd.util.reactive.Property

class LatencyProbe {
  object Settings {
    val pollInterval: Property<Long> = Property(5_000L)
  }
}
