package com.intellij.platform.split.connection

import com.intellij.platform.split.connection.property.SplitStateProperty
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession

interface WireConnection {
  val name: String

  val connected: SplitStateProperty

  val transport: ConnectionSession?
}
