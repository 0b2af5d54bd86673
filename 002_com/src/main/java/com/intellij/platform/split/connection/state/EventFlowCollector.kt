package com.intellij.platform.split.connection.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class EventFlowCollector(
  private val manager: ConnectionStateManager,
) : FlowCollector<ConnectionStateKind> {
  override suspend fun emit(value: ConnectionStateKind) {
    if (manager.isTransitionAllowed(manager.mutableState.first(), value)) {
      manager.mutableState.emit(value)
    }
  }
}
