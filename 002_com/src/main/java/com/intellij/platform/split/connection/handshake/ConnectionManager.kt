package com.intellij.platform.split.connection.handshake

import com.intellij.platform.split.connection.property.ConnectionStatus
import java.security.cert.X509Certificate

abstract class ConnectionManager {
  abstract suspend fun validate(certificates: List<X509Certificate>): ConnectionStatus

  companion object {
    fun validatorFor(manager: ConnectionManager): suspend (ConnectionManager, List<X509Certificate>) -> ConnectionStatus =
      { target, certificates -> target.validate(certificates) }
  }
}
