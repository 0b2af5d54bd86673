package com.jetbrains.thinclient.session

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.state.toConnectionStateKind
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.nextValue
import com.jetbrains.thinclient.link.getRemDevLinkFlowType
import com.jetbrains.thinclient.session2.ConnectionServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConnectionMonitor {
  suspend fun watch(lifetime: Lifetime, scope: CoroutineScope, flow: StateFlow<ConnectionInfo>): ClientConnection {
    val uri = flow.value.uri
    val wire = ClientWire(lifetime, uri.toString(), ClientId.current)
    val connection = ClientConnection(
      lifetime, flow, Protocol(lifetime),
      ClientConnection.SessionParameters(wire.clientId.value, getRemDevLinkFlowType()),
      ClientConnection.ConnectionDetails(getRemDevLinkFlowType(), uri.scheme.orEmpty()),
      null, wire,
    )
    val manager = ConnectionManager(connection)
    wire.connected.advise(lifetime) {
      ConnectionServiceHolder.connectionState.update(toConnectionStateKind(it))
      manager.onWireStateChanged(it)
    }
    scope.launch { manager.connect(flow) }
    wire.connected.nextValue { it == ConnectedState }
    return connection
  }

  companion object {
    val instance: ConnectionMonitor = ConnectionMonitor()
  }
}
