package com.jetbrains.rdserver.session

import com.intellij.platform.split.connection.session.lifecycle.ConnectionEndpoint
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineScope

internal class OpenConnectionLambda(
  private val connectionCreator: ConnectionEndpoint,
  private val lifetime: LifetimeDefinition,
) : suspend (CoroutineScope) -> ConnectionSession? {
  override suspend fun invoke(scope: CoroutineScope): ConnectionSession? = connectionCreator.createTransport(lifetime)
}
