package com.jetbrains.thinclient.session

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.thinclient.session2.settings.ReconnectionSettings
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runInterruptible

class ConnectionProbe(private val info: ConnectionInfo, private val scope: CoroutineScope) {
  suspend fun run() {
    while (scope.isActive) {
      val reachable = runInterruptible(Dispatchers.IO) {
        runCatching { Socket().use { it.connect(InetSocketAddress(info.uri.host, info.uri.port), TIMEOUT_MS) } }.isSuccess
      }
      logger<ConnectionProbe>().info("${info.uri} is ${if (reachable) "reachable" else "not reachable"}")
      delay(ReconnectionSettings.getInstance().retryDelay())
    }
  }

  private companion object {
    const val TIMEOUT_MS = 1000
  }
}
