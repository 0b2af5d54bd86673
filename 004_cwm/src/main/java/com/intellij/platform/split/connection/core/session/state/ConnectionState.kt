package com.intellij.platform.split.connection.core.session.state

import com.intellij.platform.split.connection.TransportType

interface ConnectionState {
  fun getTransportType(): TransportType
}
