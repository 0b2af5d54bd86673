/*
 * Suspending function object that collects manager.eventFlow, passing each element to an
 * EventFlowCollector bound to the same manager.
 */
package com.intellij.platform.split.connection.state

import kotlinx.coroutines.CoroutineScope

internal class StateSourceLambda(private val manager: ConnectionStateManager) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    manager.eventFlow.collect(EventFlowCollector(manager))
  }
}
