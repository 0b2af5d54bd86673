// Stand-in for the host IDE platform.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CopyOnWriteArrayList

object ClientSessionsManager {
  private val sessions = CopyOnWriteArrayList<ClientSession>()

  @JvmStatic
  fun registerSession(lifetime: Lifetime, session: ClientSession) {
    sessions.add(session)
    lifetime.onTermination { sessions.remove(session) }
  }

  private fun ClientSession.isOf(kind: ClientKind): Boolean = when (kind) {
    ClientKind.ALL -> true
    ClientKind.LOCAL -> !isRemote
    ClientKind.REMOTE -> isRemote
    ClientKind.CONTROLLER -> isController
    ClientKind.GUEST -> isGuest
    ClientKind.OWNER -> isOwner
  }

  @JvmStatic
  fun getAppSession(clientId: ClientId): ClientAppSession? =
    sessions.filterIsInstance<ClientAppSession>().firstOrNull { it.clientId == clientId }

  @JvmStatic
  fun getProjectSession(project: Project, clientId: ClientId): ClientProjectSession? =
    sessions.filterIsInstance<ClientProjectSession>().firstOrNull { it.project == project && it.clientId == clientId }

  @JvmStatic
  fun getProjectSessions(project: Project, kind: ClientKind): List<ClientProjectSession> =
    sessions.filterIsInstance<ClientProjectSession>().filter { it.project == project && it.isOf(kind) }

  @JvmStatic
  fun getAppSessions(kind: ClientKind): List<ClientAppSession> = sessions.filterIsInstance<ClientAppSession>().filter { it.isOf(kind) }
}
