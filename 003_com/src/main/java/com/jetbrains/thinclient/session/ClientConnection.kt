package com.jetbrains.thinclient.session

import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.o.E
import com.intellij.platform.split.connection.o.S
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import java.net.URI
import java.security.cert.X509Certificate
import kotlinx.coroutines.flow.StateFlow

class ClientConnection(
  val lifetime: Lifetime,
  val connectionInfo: StateFlow<ConnectionInfo>,
  val protocol: IProtocol,
  val sessionParameters: SessionParameters,
  val connectionDetails: ConnectionDetails,
  val certificate: X509Certificate?,
  val connection: WireConnection,
) {
  data class SessionParameters(val clientType: String, val mode: String)

  data class ConnectionDetails(val connectionType: String, val transportType: String)

  class PingTracker {
    val pingDirect: Property<Int> = Property(-1)
    val pingUiThread: Property<Int> = Property(-1)
  }

  class State(val serverUri: URI)

  val pingTracker: PingTracker = PingTracker()

  val state: State
    get() = State(connectionInfo.value.uri)

  val sessionInfo: S
    get() = S(connection.transport?.settings.orEmpty())

  val productInfo: E
    get() = E(connection.transport?.settings.orEmpty())
}
