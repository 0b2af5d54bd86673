package com.intellij.platform.kernel.frontend.split

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.platform.codeWithMe.patchEngine.PatchEngineSynchronizationData
import com.jetbrains.rdclient.client.setFrontendSession
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.rdserver.TestAppSession
import com.jetbrains.rhizomedb.DB
import com.jetbrains.rhizomedb.DbContext
import fleet.kernel.Transactor
import fleet.rpc.client.RpcCausalityTimeout
import fleet.rpc.core.RpcMessage
import fleet.util.CompressedVectorClock
import fleet.util.VectorClock
import fleet.util.WithoutCausalityContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ClientCausalityRequestInterceptorTest {
  private val clientClock = VectorClock(mapOf("client" to 7L))

  @AfterEach
  fun dropSession() = setFrontendSession(ApplicationManager.getApplication(), null)

  private fun frontendSessionWithQueuedRequest(lastQueued: Long) {
    val session = TestAppSession()
    FrontendAsyncRequestExecutor.getInstance(session).lastQueuedRequest = lastQueued
    setFrontendSession(ApplicationManager.getApplication(), session)
  }

  @Test
  fun `a call request carries the client clock and the patch-engine sync data`() {
    frontendSessionWithQueuedRequest(42L)
    val request = RpcMessage.CallRequest("r1")
    val sent = DbContext.withBound(DbContext(DB(clientClock))) {
      runBlocking { ClientCausalityRequestInterceptor.interceptCallRequest(request) }
    }
    val clock = Json.decodeFromJsonElement(CompressedVectorClock.serializer(), sent.meta.getValue(CAUSALITY_META_KEY))
    assertEquals(clientClock.compressed(), clock)
    val syncData = Json.decodeFromJsonElement(PatchEngineSynchronizationData.serializer(), sent.meta.getValue(META_KEY_PATCH_ENGINE_SYNC_DATA))
    assertEquals(42L, syncData.lastQueuedRequest)
    assertEquals("r1", sent.requestId)
  }

  @Test
  fun `no clock outside a DB context or when causality is opted out, no sync data without a queued request`() {
    frontendSessionWithQueuedRequest(-1L)
    val request = RpcMessage.CallRequest("r2")
    assertEquals(request, runBlocking { ClientCausalityRequestInterceptor.interceptCallRequest(request) })
    val optedOut = DbContext.withBound(DbContext(DB(clientClock))) {
      runBlocking(WithoutCausalityContextElement) { ClientCausalityRequestInterceptor.interceptCallRequest(request) }
    }
    assertEquals(request, optedOut)
  }

  @Test
  fun `a call result waits until the local clock catches up with the returned one`() = runBlocking {
    val transactor = Transactor()
    val returned = CompressedVectorClock(mapOf("server" to 3L))
    val result = RpcMessage.CallResult("r3", mapOf(CAUSALITY_META_KEY to Json.encodeToJsonElement(CompressedVectorClock.serializer(), returned)))
    withContext(transactor) {
      val waiting = async { ClientCausalityRequestInterceptor.interceptCallResult("call", result) }
      yield()
      transactor.clock.value = CompressedVectorClock(mapOf("server" to 2L))
      yield()
      assertFalse(waiting.isCompleted)
      transactor.clock.value = CompressedVectorClock(mapOf("server" to 3L))
      waiting.await()
      assertTrue(waiting.isCompleted)
    }
  }

  @Test
  fun `a clock that never arrives becomes an RPC causality timeout`() {
    val returned = CompressedVectorClock(mapOf("server" to 1L))
    val result = RpcMessage.CallResult("r4", mapOf(CAUSALITY_META_KEY to Json.encodeToJsonElement(CompressedVectorClock.serializer(), returned)))
    assertThrows(RpcCausalityTimeout::class.java) {
      runBlocking(Transactor(awaitTimeoutMillis = 50)) { ClientCausalityRequestInterceptor.interceptCallResult("call", result) }
    }
  }
}
