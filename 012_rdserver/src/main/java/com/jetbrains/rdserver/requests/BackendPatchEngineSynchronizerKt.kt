package com.jetbrains.rdserver.requests

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientSessionsUtil
import com.jetbrains.rd.platform.codeWithMe.patchEngine.getPatchEngineSynchronizationData
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Awaits all patches queued before the method invocation.
 *
 * Returns immediately when the current coroutine context carries no patch engine synchronization data.
 * Fails with a timeout if the last queued request is not processed within [timeout].
 */
public suspend fun awaitPatchEngine(timeout: Duration = 30.seconds): Unit {
  val existingData = coroutineContext.getPatchEngineSynchronizationData() ?: return
  val session = ClientSessionsUtil.getCurrentSession(ApplicationManager.getApplication())
  val requestExecutor = BackendAsyncRequestExecutor.getInstance(session)
  withTimeout(timeout) {
    requestExecutor.awaitRequest(existingData.lastQueuedRequest)
  }
}
