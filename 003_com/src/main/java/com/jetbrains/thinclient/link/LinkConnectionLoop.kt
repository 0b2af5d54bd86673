package com.jetbrains.thinclient.link

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.thinclient.session.ConnectionInfo
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class LinkConnectionLoop(val userName: String?, private val scope: CoroutineScope) {
  class ConnectionProcess(val urlFlow: MutableStateFlow<ConnectionInfo>, val job: Job)

  data class NewConnection(val url: URI) : LinkCommand

  object Disconnect : LinkCommand

  suspend fun runConnectionTrackerJob(urlFlow: MutableStateFlow<ConnectionInfo>, connector: ThinClientConnector) {
    logger.info("connecting to ${urlFlow.value.uri}")
    connector.connect()
  }

  fun terminate() {
    scope.cancel()
  }

  companion object {
    val logger: Logger = Logger.getInstance(LinkConnectionLoop::class.java)
  }
}
