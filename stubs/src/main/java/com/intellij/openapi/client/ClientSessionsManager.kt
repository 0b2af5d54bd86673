// Stand-in for the host IDE platform.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project

object ClientSessionsManager {
  @JvmStatic
  fun getAppSession(clientId: ClientId): ClientAppSession? = null

  @JvmStatic
  fun getProjectSession(project: Project, clientId: ClientId): ClientProjectSession? = null

  @JvmStatic
  fun getProjectSessions(project: Project, kind: ClientKind): List<ClientProjectSession> = emptyList()

  @JvmStatic
  fun getAppSessions(kind: ClientKind): List<ClientAppSession> = emptyList()
}
