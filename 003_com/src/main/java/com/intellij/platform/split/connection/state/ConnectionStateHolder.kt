package com.intellij.platform.split.connection.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind

class ConnectionStateHolder {
  class Current(private val state: ConnectionStateKind?) {
    fun value(): ConnectionStateKind? = state
  }

  @Volatile
  private var state: ConnectionStateKind? = null

  fun current(): Current = Current(state)

  companion object {
    @JvmStatic
    val instance: ConnectionStateHolder = ConnectionStateHolder()
  }
}
