/*
 * Forwards one callback, beforeProjectSessionInitialized, to a session listener, passing the
 * stored lifetime definition and remote project session; nothing reaches the listener until
 * initialize is called.
 */
package com.jetbrains.rdserver.session

import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl

internal class BeforeProjectSessionInitializer(
  private val listener: RemoteClientSessionListener,
  private val definition: LifetimeDefinition,
  private val projectSession: RemoteProjectSessionImpl
) {
  fun initialize() {
    // The casts present the stored objects as the Lifetime and ClientProjectSession types the
    // listener method takes.
    listener.beforeProjectSessionInitialized(definition as Lifetime, projectSession as ClientProjectSession)
  }
}
