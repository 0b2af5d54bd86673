package com.jetbrains.thinclient.connection.handling

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.connection.ConnectionCode
import kotlinx.coroutines.CoroutineScope

abstract class ConnectionHandlerBase(protected val scope: CoroutineScope) {
  abstract fun getClientTag(): String

  abstract suspend fun handleConnectionState(state: ConnectionStateKind)

  protected suspend fun processConnectionState(state: ConnectionStateKind) {
    handleConnectionState(state)
  }

  protected fun connectionCodeOf(exitCode: Int): ConnectionCode = ConnectionCode.fromExitCode(exitCode)

  protected open fun onConnectionDialogClosed(exitCode: Int) {
  }
}
