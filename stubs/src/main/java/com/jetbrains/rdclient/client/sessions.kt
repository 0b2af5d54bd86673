// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.client

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.Solution
import java.util.WeakHashMap

private val sessionProtocols = WeakHashMap<Any, IProtocol>()
private val projectSessions = WeakHashMap<Project, ClientProjectSession>()
private val solutions = WeakHashMap<Any, Solution>()
private val frontendSessions = WeakHashMap<Application, ClientAppSession>()

var ClientAppSession.protocol: IProtocol
  get() = synchronized(sessionProtocols) { sessionProtocols[this] } ?: error("no protocol for $this")
  set(value) = synchronized(sessionProtocols) { sessionProtocols[this] = value }

var Project.frontendProjectSession: ClientProjectSession
  get() = synchronized(projectSessions) { projectSessions[this] } ?: error("no client session for $this")
  set(value) = synchronized(projectSessions) { projectSessions[this] = value }

val ClientProjectSession.protocolModel: Solution
  get() = synchronized(solutions) { solutions.getOrPut(this) { Solution() } }

fun getFrontendSessionOrNull(application: Application): ClientAppSession? = synchronized(frontendSessions) { frontendSessions[application] }

fun setFrontendSession(application: Application, session: ClientAppSession?) {
  synchronized(frontendSessions) { if (session == null) frontendSessions.remove(application) else frontendSessions[application] = session }
}
