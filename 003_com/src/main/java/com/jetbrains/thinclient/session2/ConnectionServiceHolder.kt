package com.jetbrains.thinclient.session2

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.thinclient.link.LinkConnectionLoop
import com.jetbrains.thinclient.session.ClientConfig
import com.jetbrains.thinclient.session.ClientConnection
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Service(Service.Level.APP)
class ConnectionServiceHolder {
  class ProcessState(private val description: String) {
    fun C(): String = description
  }

  private var loop: LinkConnectionLoop? = null
  private var loopJob: Job? = null

  fun currentProcess(): ProcessState = ProcessState(connectionState.value.toString())

  @Synchronized
  fun openLink(uri: URI, userName: String?) {
    val current = loop?.takeIf { loopJob?.isActive == true }
                  ?: LinkConnectionLoop(userName, CoroutineScope(SupervisorJob() + Dispatchers.Default)).also {
                    ClientConfig.handler = ProtocolInitializers
                    loop = it
                    loopJob = it.start()
                  }
    current.send(LinkConnectionLoop.NewConnection(uri))
  }

  @Synchronized
  fun disconnect() {
    loop?.send(LinkConnectionLoop.Disconnect)
  }

  private object ProtocolInitializers : ClientConfig.Handler {
    private val EP_NAME = ExtensionPointName<FrontendProtocolInitializer>("com.intellij.frontendProtocolInitializer")

    override suspend fun connectClient(connection: ClientConnection) {
      EP_NAME.extensionList.forEach { it.initialize(connection.protocol) }
    }
  }

  class ConnectionStateTracker {
    private val state = MutableStateFlow<ConnectionStateKind>(ConnectionStateKind.NotConnected)

    val states: StateFlow<ConnectionStateKind>
      get() = state

    val value: ConnectionStateKind
      get() = state.value

    fun update(kind: ConnectionStateKind) {
      state.value = kind
    }
  }

  companion object {
    @JvmStatic
    val connectionState: ConnectionStateTracker = ConnectionStateTracker()

    @JvmStatic
    fun getInstance(): ConnectionServiceHolder = service()
  }
}
