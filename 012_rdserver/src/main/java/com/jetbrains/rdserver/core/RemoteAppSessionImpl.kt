package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionImpl
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CopyOnWriteArrayList

class RemoteAppSessionImpl(clientId: ClientId, private val protocol: IProtocol, lifetime: Lifetime) :
  ClientSessionImpl(clientId, ClientKind.CONTROLLER, "applicationService", lifetime), ClientAppSession {
  internal val projectSessions = CopyOnWriteArrayList<ClientProjectSession>()

  override fun getProjectSessions(): List<ClientProjectSession> = projectSessions

  @Suppress("UNCHECKED_CAST")
  override fun <T> getService(serviceClass: Class<T>): T =
    if (serviceClass == IProtocol::class.java) protocol as T else super.getService(serviceClass)
}
