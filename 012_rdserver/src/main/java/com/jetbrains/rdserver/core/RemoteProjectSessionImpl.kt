package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionImpl
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RemoteProjectSessionImpl(override val project: Project, override val appSession: RemoteAppSessionImpl, lifetime: Lifetime) :
  ClientSessionImpl(appSession.clientId, ClientKind.CONTROLLER, "projectService", lifetime), ClientProjectSession {
  suspend fun preloadServices(scope: CoroutineScope) {
    clientServiceClasses().map { scope.async { getService(it) } }.awaitAll()
  }
}
