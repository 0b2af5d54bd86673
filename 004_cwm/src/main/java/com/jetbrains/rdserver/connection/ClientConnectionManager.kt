package com.jetbrains.rdserver.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.core.ClientConnection
import com.intellij.platform.split.connection.core.session.state.ConnectionState
import java.util.concurrent.ConcurrentHashMap

class ClientConnectionManager {
  private val registry = ClientRegistry()
  private val clientInfos = ConcurrentHashMap<ConnectionState, ConnectedClientInfo>()

  fun getClientRegistry(): ClientRegistry = registry

  fun getClientInfo(state: ConnectionState): ConnectedClientInfo = clientInfos.getValue(state)

  fun connectionReceived(clientId: ClientId, connection: ClientConnection, anonymizedInstallId: String) {
    connection.getConnectionState()?.let { clientInfos[it] = ConnectedClientInfo(anonymizedInstallId) }
    registry.register(clientId, ClientDescriptor(ClientConnectionSession(connection)))
  }

  class ClientRegistry {
    private val descriptors = ConcurrentHashMap<ClientId, ClientDescriptor>()

    fun get(clientId: ClientId): ClientDescriptor = descriptors.getValue(clientId)

    fun register(clientId: ClientId, descriptor: ClientDescriptor) {
      descriptors[clientId] = descriptor
    }
  }

  class ClientDescriptor(private val session: ClientConnectionSession) {
    fun getSession(): ClientConnectionSession = session
  }

  class ClientConnectionSession(private val connection: ClientConnection) {
    fun getConnection(): ClientConnection = connection
  }

  class ConnectedClientInfo(private val anonymizedInstallId: String) {
    fun getAnonymizedInstallId(): String = anonymizedInstallId
  }
}
