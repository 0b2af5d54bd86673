package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.platform.split.connection.TransportType
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

interface ConnectionEndpoint {
  val transportType: TransportType
  val name: String

  suspend fun createTransport(lifetime: LifetimeDefinition): ConnectionSession
}
