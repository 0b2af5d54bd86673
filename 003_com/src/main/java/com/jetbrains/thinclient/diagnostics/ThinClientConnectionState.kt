package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.session2.ConnectionServiceHolder

internal object ThinClientConnectionState {
  val isConnected: Boolean
    get() = ConnectionServiceHolder.connectionState.value == ConnectionStateKind.Connected

  val isActive: Boolean
    get() = when (ConnectionServiceHolder.connectionState.value) {
      ConnectionStateKind.Connecting, ConnectionStateKind.Connected -> true
      else -> false
    }
}
