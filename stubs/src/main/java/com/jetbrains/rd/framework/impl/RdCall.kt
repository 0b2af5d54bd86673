// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

open class RdCall<TReq, TRes> : IRdCall<TReq, TRes> {
  private var handler: (suspend (Lifetime, TReq) -> TRes)? = null

  fun set(handler: suspend (Lifetime, TReq) -> TRes) {
    this.handler = handler
  }

  fun set(handler: (TReq) -> TRes) {
    this.handler = { _, request -> handler(request) }
  }

  override fun start(lifetime: Lifetime, request: TReq): Deferred<TRes> =
    lifetime.coroutineScope.async(start = CoroutineStart.UNDISPATCHED) { startSuspending(lifetime, request) }

  override suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes =
    (handler ?: error("no handler for the call")).invoke(lifetime, request)
}
