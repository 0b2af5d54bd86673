package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientProjectSession
import kotlinx.coroutines.CoroutineScope

abstract class RemoteProjectSessionImpl : ClientProjectSession {
  abstract suspend fun preloadServices(scope: CoroutineScope)
}
