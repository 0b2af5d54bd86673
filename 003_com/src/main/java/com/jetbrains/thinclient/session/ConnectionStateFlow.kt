package com.jetbrains.thinclient.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value to a ConnectionState for the downstream collector.
public class ConnectionStateFlow(
  private val upstream: Flow<Any?>
) : Flow<ConnectionState> {
  public override suspend fun collect(collector: FlowCollector<ConnectionState>) {
    upstream
      .collect(
        ConnectionStateCollector(collector)
      )
  }
}
