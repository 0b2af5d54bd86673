package com.jetbrains.thinclient.diagnostics

sealed class ThinClientNetworkLatency {
  object NotInitialized : ThinClientNetworkLatency()
  object NoConnectionToHost : ThinClientNetworkLatency()
  data class Connected(val latency: Int) : ThinClientNetworkLatency()
  data class NoValueFromGateway(val latency: Int) : ThinClientNetworkLatency()
}
