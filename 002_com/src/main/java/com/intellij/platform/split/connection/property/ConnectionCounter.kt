package com.intellij.platform.split.connection.property

import com.intellij.platform.split.connection.ConnectionDeclineReason

sealed class ConnectionCounter

object ConnectingState : ConnectionCounter() {
  override fun toString(): String = "Connecting"
}

class DeclinedState(val reason: ConnectionDeclineReason) : ConnectionCounter() {
  override fun toString(): String = "Declined($reason)"
}

object ConnectedState : ConnectionCounter() {
  override fun toString(): String = "Connected"
}

class ActiveState(val cause: Throwable) : ConnectionCounter() {
  override fun toString(): String = "Faulted($cause)"
}

object ClosedState : ConnectionCounter() {
  override fun toString(): String = "Closed"
}
