package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.util.messages.Topic
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

interface RemoteClientSessionListener {
  fun onSessionStart(lifetime: LifetimeDefinition, projectSession: RemoteProjectSessionImpl)

  fun beforeProjectSessionInitialized(lifetime: Lifetime, projectSession: ClientProjectSession)

  companion object {
    @JvmField
    val TOPIC: Topic<RemoteClientSessionListener> = Topic(RemoteClientSessionListener::class.java)
  }
}
