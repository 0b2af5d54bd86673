package com.jetbrains.thinclient.connection

import com.intellij.openapi.application.PathManager
import com.jetbrains.rd.platform.codeWithMe.fingerprint.Fingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import com.jetbrains.thinclient.session.ConnectionInfo
import java.net.URI
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ThinClientConnector(val arguments: ConnectionFlowArguments) : Connectable {
  override val name: String = arguments.uri.toString()

  override suspend fun connect() {
    track(MutableStateFlow(ConnectionInfo(arguments.uri)))
  }

  suspend fun track(flow: StateFlow<ConnectionInfo>) {
    val lifetime = LifetimeDefinition()
    try {
      coroutineScope { StateFlowCollector(lifetime, flow, this@ThinClientConnector).collect(this) }
    }
    finally {
      lifetime.terminate()
    }
  }

  companion object {
    private const val FINGERPRINT_PARAMETER = "fp"

    fun writeFingerprintFor(connector: ThinClientConnector, serverUri: URI) {
      val parameters = listOfNotNull(serverUri.rawFragment, serverUri.rawQuery).flatMap { it.split('&') }
      val fingerprint = parameters.firstNotNullOfOrNull { parameter ->
        parameter.split('=', limit = 2).takeIf { it.size == 2 && it[0] == FINGERPRINT_PARAMETER }?.get(1)
      } ?: return
      val sessionsFile = PathManager.getLogDir().resolve(FingerprintJsonManager.SESSIONS_JSON)
      FingerprintJsonManager().addFingerprint(sessionsFile, Fingerprint(fingerprint))
    }
  }
}
