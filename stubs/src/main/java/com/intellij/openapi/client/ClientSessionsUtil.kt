// Stand-in for the host IDE platform.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application

object ClientSessionsUtil {
  @JvmStatic
  fun getCurrentSession(application: Application): ClientAppSession =
    ClientSessionsManager.getAppSession(ClientId.current) ?: error("No session for ${ClientId.current}")

  @JvmStatic
  fun forEachSession(application: Application, kind: ClientKind, action: (ClientAppSession) -> Unit) {
    ClientSessionsManager.getAppSessions(kind).forEach(action)
  }
}
