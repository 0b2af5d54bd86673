package com.jetbrains.thinclient.link

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.thinclient.session.ConnectionInfo
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LinkConnectionLoop(val userName: String?, private val scope: CoroutineScope) {
  class ConnectionProcess(val urlFlow: MutableStateFlow<ConnectionInfo>, val job: Job)

  data class NewConnection(val url: URI) : LinkCommand

  object Disconnect : LinkCommand

  private val commands = Channel<LinkCommand>(Channel.UNLIMITED)

  fun start(): Job = scope.launch {
    commands.receiveAsFlow().collect(RunConnectionTrackerLoop3(Ref.ObjectRef(), Ref.ObjectRef(), this@LinkConnectionLoop, scope))
  }

  fun send(command: LinkCommand) {
    commands.trySend(command)
  }

  suspend fun runConnectionTrackerJob(urlFlow: MutableStateFlow<ConnectionInfo>, connector: ThinClientConnector) {
    logger.info("connecting to ${urlFlow.value.uri}")
    connector.track(urlFlow)
  }

  fun terminate() {
    scope.cancel()
  }

  companion object {
    val logger: Logger = Logger.getInstance(LinkConnectionLoop::class.java)
  }
}
