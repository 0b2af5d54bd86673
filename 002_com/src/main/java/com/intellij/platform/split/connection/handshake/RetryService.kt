package com.intellij.platform.split.connection.handshake

import kotlinx.coroutines.CoroutineScope

internal class RetryService(private val manager: ConnectionManager) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = Unit
}
