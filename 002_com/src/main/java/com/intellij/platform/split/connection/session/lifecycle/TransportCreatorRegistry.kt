package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.platform.split.connection.TransportType
import com.jetbrains.rd.util.lifetime.Lifetime

interface TransportCreatorRegistry {
  fun getCreators(): List<ConnectionEndpoint>

  fun addCreator(creator: ConnectionEndpoint)

  fun addCreators(creators: List<ConnectionEndpoint>)

  fun findCreators(transportType: TransportType): List<ConnectionEndpoint>

  suspend fun createTransport(lifetime: Lifetime): ConnectionSession
}
