// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger

open class RdPatchEngine : PatchEngine {
  private val sessions = ArrayDeque<PatchSession>()
  private val noSessionScope = ChangeScope()

  val currentSession: PatchSession?
    get() = synchronized(sessions) { sessions.lastOrNull() }

  override val hasActivePatch: Boolean
    get() = currentSession != null

  override val currentChangeScope: ChangeScope
    get() = currentSession?.changeScope ?: noSessionScope

  override fun softAssertThereIsNoActivePatch(message: String) {
    if (hasActivePatch) Logger.getInstance(RdPatchEngine::class.java).error(message)
  }

  override fun openAccumulatingSession(isCommand: Boolean, name: String, session: ClientAppSession?): AccumulatingSessionToken {
    val patchSession = PatchSession(name)
    synchronized(sessions) { sessions.addLast(patchSession) }
    return AccumulatingSessionToken(patchSession) { closeSession(patchSession) }
  }

  override fun closeCurrentSession(reason: String) {
    currentSession?.let { closeSession(it) }
  }

  private fun closeSession(patchSession: PatchSession) {
    synchronized(sessions) { sessions.remove(patchSession) }
    patchSession.complete()
  }
}
