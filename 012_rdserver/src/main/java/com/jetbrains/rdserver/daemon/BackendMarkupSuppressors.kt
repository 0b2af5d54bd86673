package com.jetbrains.rdserver.daemon

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

class BackendMarkupSuppressors {
  companion object {
    fun getInstance(session: ClientAppSession): BackendMarkupSuppressors = session.service<BackendMarkupSuppressors>()
  }

  class Suppressor {
    private val reasons = ConcurrentHashMap.newKeySet<String>()

    val isSuppressed: Boolean
      get() = reasons.isNotEmpty()

    fun suppress(lifetime: Lifetime, reason: String) {
      reasons.add(reason)
      lifetime.onTermination { reasons.remove(reason) }
    }
  }

  val globalSuppressor: Suppressor = Suppressor()
}
