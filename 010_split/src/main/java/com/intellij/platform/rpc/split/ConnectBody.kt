package com.intellij.platform.rpc.split

import fleet.rpc.core.Transport
import kotlinx.coroutines.CoroutineScope

internal class ConnectBody(
  private val body: suspend CoroutineScope.(Transport) -> Unit,
  private val transport: Transport,
) {
  /**
   * Runs [body] in the given [scope] with [transport].
   */
  suspend fun invoke(scope: CoroutineScope) {
    body.invoke(scope, transport)
  }
}
