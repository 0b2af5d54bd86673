package com.intellij.platform.split.connection.core

import com.intellij.platform.split.connection.core.session.state.ConnectionState
import com.jetbrains.rd.util.reactive.IPropertyView

interface ClientConnection {
  fun getConnectionState(): ConnectionState?

  fun getStatus(): IPropertyView<Any>
}
