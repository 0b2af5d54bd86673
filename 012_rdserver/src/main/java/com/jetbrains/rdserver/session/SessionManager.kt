package com.jetbrains.rdserver.session

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.ProjectManager
import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.WireDecision
import com.intellij.platform.split.connection.property.ClosedState
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.SplitStateProperty
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.intellij.platform.split.connection.session.lifecycle.ServerSocketEndpoint
import com.intellij.util.application
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IScheduler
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
      override val connected = SplitStateProperty()
      override val transport = connection
    }
    val settings = ConnectionSettings(connection.name, endpoint.name)
    val approver = WireConnectionApprover(this, settings, false)
    connections[approver] = sessionLifetime
    sessionLifetime.onTermination {
      connections.remove(approver)
      wire.connected.set(ClosedState)
    }
    approver.handleConnection(wire, settings).thenAccept { decision ->
      if (decision != WireDecision.ACCEPTED) return@thenAccept sessionLifetime.terminate()
      wire.connected.set(ConnectedState)
      sessionLifetime.coroutineScope.launch { startSession(sessionLifetime, connection) }
    }
  }

  private suspend fun startSession(lifetime: LifetimeDefinition, connection: ConnectionSession) = coroutineScope {
    try {
      val appSession = RemoteAppSessionImpl(ClientId(connection.name), Protocol(lifetime), lifetime)
      ClientSessionsManager.registerSession(lifetime, appSession)
      val listener = application.messageBus.syncPublisher(RemoteClientSessionListener.TOPIC)
      for (project in ProjectManager.getInstance().openProjects) {
        val projectSession = RemoteProjectSessionImpl(project, appSession, lifetime)
        appSession.projectSessions += projectSession
        ClientSessionsManager.registerSession(lifetime, projectSession)
        BeforeProjectSessionInitializer(listener, lifetime, projectSession).initialize()
        val protocolManager = appSession.getService(PerClientProtocolExtListenerManager::class.java)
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
