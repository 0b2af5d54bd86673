package com.jetbrains.thinclient.session

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val downstream: FlowCollector<ConnectionState>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    downstream.emit(value as? ConnectionState ?: ConnectionState(value as ConnectionStateKind))
  }
}
