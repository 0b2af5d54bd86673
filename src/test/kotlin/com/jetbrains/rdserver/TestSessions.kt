package com.jetbrains.rdserver

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.jetbrains.thinclient.TestProject
import java.util.concurrent.ConcurrentHashMap

open class TestComponents {
  val services = ConcurrentHashMap<Class<*>, Any>()

  @Suppress("UNCHECKED_CAST")
  fun <T> service(serviceClass: Class<T>, create: () -> Any?): T =
    services.getOrPut(serviceClass) { create() ?: serviceClass.getDeclaredConstructor().newInstance() } as T
}

open class TestAppSession(override val clientId: ClientId = ClientId("guest-1")) : TestComponents(), ClientAppSession {
  val projectSessionList = mutableListOf<ClientProjectSession>()
  override val name = "guest"
  override val isController = false
  override val isOwner = false
  override val isGuest = true
  override val isRemote = true
  override val isDisposed = false
  override fun getProjectSessions(): List<ClientProjectSession> = projectSessionList
  override fun <T> getService(serviceClass: Class<T>): T =
    service(serviceClass) { serviceClass.constructors.firstOrNull { it.parameterCount == 1 }?.newInstance(this) }
}

open class TestProjectSession(override val project: Project = TestProject(), override val appSession: ClientAppSession = TestAppSession()) :
  TestComponents(), ClientProjectSession {
  override val clientId get() = appSession.clientId
  override val name get() = appSession.name
  override val isController get() = appSession.isController
  override val isOwner get() = appSession.isOwner
  override val isGuest get() = appSession.isGuest
  override val isRemote get() = appSession.isRemote
  override val isDisposed = false
  override fun <T> getService(serviceClass: Class<T>): T =
    service(serviceClass) { serviceClass.constructors.firstOrNull { it.parameterCount == 1 }?.newInstance(this) }
}
