/*
 * Suspending function object that collects manager.mutableState through a StateFlowCollector bound
 * to the same manager.
 */
package com.intellij.platform.split.connection.state

import kotlinx.coroutines.CoroutineScope

internal class StateEmitLambda(private val manager: ConnectionStateManager) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    manager.mutableState.collect(StateFlowCollector(manager))
  }
}
