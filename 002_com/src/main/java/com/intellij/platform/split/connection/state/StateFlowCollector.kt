/*
 * Flow collector that hands each emitted ConnectionStateKind straight to the manager's
 * updateState.
 */
package com.intellij.platform.split.connection.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind

import kotlinx.coroutines.flow.FlowCollector

internal class StateFlowCollector(
  private val manager: ConnectionStateManager,
) : FlowCollector<ConnectionStateKind> {
  override suspend fun emit(value: ConnectionStateKind) {
    // Collection calls emit sequentially, so the next value is delivered only after updateState
    // returns.
    manager.updateState(value)
  }
}
