package com.jetbrains.thinclient.session2

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Service(Service.Level.APP)
class ConnectionServiceHolder {
  class ProcessState(private val description: String) {
    fun C(): String = description
  }

  fun currentProcess(): ProcessState = ProcessState(connectionState.value.toString())

  class ConnectionStateTracker {
    private val state = MutableStateFlow<ConnectionStateKind>(ConnectionStateKind.NotConnected)

    val states: StateFlow<ConnectionStateKind>
      get() = state

    val value: ConnectionStateKind
      get() = state.value

    fun update(kind: ConnectionStateKind) {
      state.value = kind
    }
  }

  companion object {
    @JvmStatic
    val connectionState: ConnectionStateTracker = ConnectionStateTracker()

    @JvmStatic
    fun getInstance(): ConnectionServiceHolder = service()
  }
}
