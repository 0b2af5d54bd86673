package com.jetbrains.thinclient.connection

import com.intellij.openapi.application.PathManager
import com.jetbrains.rd.platform.codeWithMe.fingerprint.Fingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import java.net.URI

class ThinClientConnector(val arguments: ConnectionFlowArguments) : Connectable {
  override val name: String = arguments.uri.toString()

  override suspend fun connect() {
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
