package com.jetbrains.rdserver.session

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.host.server.ServerConnectionService
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.ProjectManager
import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.WireDecision
import com.intellij.platform.split.connection.core.ClientConnection
import com.intellij.platform.split.connection.core.DisconnectedStatus
import com.intellij.platform.split.connection.property.ClosedState
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.SplitStateProperty
import com.intellij.platform.split.connection.property.transport.frames.ReadyFrame
import com.intellij.platform.split.connection.property.transport.frames.ResendRequestFrame
import com.intellij.platform.split.connection.property.transport.frames.ResendResponseFrame
import com.intellij.platform.split.connection.reconnect.FrameSender
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.intellij.platform.split.connection.session.lifecycle.ServerSocketEndpoint
import com.intellij.util.application
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.approval.ConnectionState
import com.jetbrains.rdserver.approval.WireConnectionApprover
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException

class SessionManager(private val lifetime: Lifetime, address: InetSocketAddress) : ConnectionHandler() {
  private val endpoint = ServerSocketEndpoint(lifetime, address)
  private val connections = ConcurrentHashMap<WireConnectionApprover, LifetimeDefinition>()

  val link: String get() = endpoint.name

  fun listen() {
    lifetime.coroutineScope.launch {
      while (lifetime.isAlive) {
        TracedConnectLambda(lifetime, endpoint.transportType, endpoint.name, this@SessionManager, false, endpoint).invoke(this)
      }
    }
  }

  override fun handleConnection(lifetime: Lifetime, connection: ConnectionSession, scheduler: IScheduler, reconnectOnFailure: Boolean) {
    val sessionLifetime = lifetime.createNested()
    val wire = object : WireConnection {
      override val name = connection.name
      override val clientId = ClientId(connection.name)
      override val connected = SplitStateProperty()
      override var transport: ConnectionSession? = connection

      override fun attach(transport: ConnectionSession) {
        this.transport = transport
      }

      override suspend fun resendPendingFrames() {}
    }
    val sender = connection.requireSender()
    sender.sendFrame(ReadyFrame(true))
    val settings = ConnectionSettings(connection.name, endpoint.name)
    val approver = WireConnectionApprover(this, settings, false)
    connections[approver] = sessionLifetime
    sessionLifetime.onTermination {
      connections.remove(approver)
      wire.connected.set(ClosedState)
      sender.close()
    }
    approver.handleConnection(wire, settings).thenAccept { decision ->
      sender.sendFrame(ReadyFrame(decision == WireDecision.ACCEPTED))
      if (decision != WireDecision.ACCEPTED) return@thenAccept sessionLifetime.terminate()
      wire.connected.set(ConnectedState)
      sessionLifetime.coroutineScope.launch { answerResendRequests(sender) }
      sessionLifetime.coroutineScope.launch { startSession(sessionLifetime, connection, wire) }
    }
  }

  // The host's wire receives no sequenced frames, so it confirms none and the client resends all it holds.
  private suspend fun answerResendRequests(sender: FrameSender) {
    while (true) {
      if (sender.receiveFrame() is ResendRequestFrame) sender.sendFrame(ResendResponseFrame(0))
    }
  }

  private suspend fun startSession(lifetime: LifetimeDefinition, connection: ConnectionSession, wire: WireConnection) = coroutineScope {
    try {
      val appSession = RemoteAppSessionImpl(wire.clientId, Protocol(lifetime), lifetime)
      ClientSessionsManager.registerSession(lifetime, appSession)
      val listener = application.messageBus.syncPublisher(RemoteClientSessionListener.TOPIC)
      val clientConnection = HostClientConnection(lifetime, wire, endpoint.transportType)
      val protocolManager = appSession.getService(PerClientProtocolExtListenerManager::class.java)
      for (project in ProjectManager.getInstance().openProjects) {
        val projectSession = RemoteProjectSessionImpl(project, appSession, lifetime)
        ServerConnectionService.getInstance(project).getConnectionManager().connectionReceived(appSession.clientId, clientConnection, "")
        appSession.projectSessions += projectSession
        ClientSessionsManager.registerSession(lifetime, projectSession)
        ClientSessionStarter(appSession, protocolManager, projectSession, projectSession.protocolModel, listener, lifetime).start(this)
      }
    }
    catch (e: CancellationException) {
      throw e
    }
    catch (e: Throwable) {
      logger.warn(connection.name, e)
      lifetime.terminate()
    }
  }

  override fun askForConfirmationIfNeeded(name: String, settings: ConnectionSettings, wire: WireConnection, stateFuture: CompletableFuture<ConnectionState>) {
    stateFuture.complete(ConnectionState.UserAccepted)
  }

  override fun terminate(approver: WireConnectionApprover) {
    connections[approver]?.terminate()
  }
}

private class HostClientConnection(lifetime: Lifetime, wire: WireConnection, private val transportType: TransportType)
  : ClientConnection, com.intellij.platform.split.connection.core.session.state.ConnectionState {
  private val status = Property<Any>(wire.connected.value)

  init {
    wire.connected.advise(lifetime) { status.value = if (it == ClosedState) DisconnectedStatus() else it }
  }

  override fun getConnectionState() = this

  override fun getStatus(): IPropertyView<Any> = status

  override fun getTransportType() = transportType
}
