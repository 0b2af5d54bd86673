/*
 * Attaches causality metadata to outgoing RPC calls and, when results come back, suspends until
 * the local DB has caught up with the clock each result carries. An outgoing request passes
 * through the clock step first and then the patch-engine step. Each step either returns the
 * request unchanged, when its data is unavailable, or returns a copy with one added meta entry.
 * Both entries are JSON-encoded with the nullable serializers held in fields. A timeout while
 * waiting on a returned clock is logged and rethrown as RpcCausalityTimeout.
 */
package com.intellij.platform.kernel.frontend.split

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.platform.codeWithMe.patchEngine.PatchEngineSynchronizationData
import com.jetbrains.rdclient.client.getFrontendSessionOrNull
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.rhizomedb.DbContext
import fleet.kernel.TimedOutWaitingForClockException
import fleet.kernel.Transactor
import fleet.kernel.await
import fleet.kernel.db
import fleet.kernel.rebase.getClientClock
import fleet.rpc.client.RpcCausalityTimeout
import fleet.rpc.client.RpcInterceptor
import fleet.rpc.core.RpcMessage
import fleet.util.CompressedVectorClock
import fleet.util.WithoutCausalityContextElement
import fleet.util.logging.KLoggers
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

object ClientCausalityRequestInterceptor : RpcInterceptor {
  private val log = KLoggers.logger(ClientCausalityRequestInterceptor::class)

  /**
   * Nullable, so decoding a JSON null gives null, which the result path treats as having no clock.
   */
  private val clockSerializer = CompressedVectorClock.serializer().nullable
  private val patchEngineSerializer = PatchEngineSynchronizationData.serializer().nullable

  override suspend fun interceptCallRequest(request: RpcMessage.CallRequest): RpcMessage.CallRequest {
    // Each step returns a copy, so the patch-engine step sees the meta entry the clock step added.
    val requestWithClock = withClock(request)
    val requestWithPatchEngine = withPatchEngine(requestWithClock)
    return requestWithPatchEngine
  }

  private suspend fun withClock(request: RpcMessage.CallRequest): RpcMessage.CallRequest {
    // Don't send client clock when the coroutine context opts out of causality
    if (coroutineContext[WithoutCausalityContextElement] != null) {
      return request
    }

    // Don't send client clock for calls made outside DB context
    if (!DbContext.isBound()) {
      return request
    }

    // If the bound DB has no client clock, the request goes out untouched.
    val clock = getClientClock(db()) ?: return request
    val encodedClock = Json.encodeToJsonElement(clockSerializer, clock.compressed())
    return request.copy(meta = request.meta + (CAUSALITY_META_KEY to encodedClock))
  }

  private fun withPatchEngine(request: RpcMessage.CallRequest): RpcMessage.CallRequest {
    val session = getFrontendSessionOrNull(ApplicationManager.getApplication()) ?: return request
    // A disposed session contributes no sync data.
    if (session.isDisposed) return request

    val lastQueuedRequest = FrontendAsyncRequestExecutor.getInstance(session).lastQueuedRequest
    // A value of -1 means nothing is queued, so no sync entry is added.
    if (lastQueuedRequest == -1L) return request
    val syncData = PatchEngineSynchronizationData(lastQueuedRequest)
    val encodedSyncData = Json.encodeToJsonElement(patchEngineSerializer, syncData)
    return request.copy(meta = request.meta + (META_KEY_PATCH_ENGINE_SYNC_DATA to encodedSyncData))
  }

  // Waits until the local DB has caught up with the clock sent back with the result
  override suspend fun interceptCallResult(displayName: String, result: RpcMessage.CallResult) {
    try {
      // A result without the key, or with a null clock, returns at once and skips the wait.
      val encodedClock = result.meta[CAUSALITY_META_KEY] ?: return
      val clock = Json.decodeFromJsonElement(clockSerializer, encodedClock) ?: return
      if (log.isTraceEnabled) {
        log.trace("await DB on ${coroutineContext[Transactor]}, returned $clock")
      }
      clock.await()
    }
    catch (e: TimedOutWaitingForClockException) {
      if (log.isWarnEnabled) {
        log.warn(e, "$displayName: await DB timed out")
      }
      // The original exception is kept as the cause.
      throw RpcCausalityTimeout("Timed out waiting for DB clock", e)
    }
  }
}
