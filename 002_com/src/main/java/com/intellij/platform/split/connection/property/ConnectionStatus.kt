package com.intellij.platform.split.connection.property

sealed interface ConnectionStatus {
  object Accepted : ConnectionStatus

  object Refused : ConnectionStatus
}
