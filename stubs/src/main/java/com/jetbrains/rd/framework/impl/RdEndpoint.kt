// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.framework.IRdEndpoint
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler

open class RdEndpoint<TReq, TRes> : IRdEndpoint<TReq, TRes>, IRdCall<TReq, TRes> {
  private var handler: ((Lifetime, TReq) -> RdTask<TRes>)? = null

  override fun set(handler: (Lifetime, TReq) -> RdTask<TRes>) {
    this.handler = handler
  }

  fun set(cancellationScheduler: IScheduler?, handler: (Lifetime, TReq) -> RdTask<TRes>) = set(handler)

  fun set(cancellationLifetime: Lifetime?, cancellationScheduler: IScheduler?, handler: (Lifetime, TReq) -> RdTask<TRes>) =
    set(handler)

  override fun start(lifetime: Lifetime, request: TReq): RdTask<TRes> =
    (handler ?: error("no handler for the endpoint")).invoke(lifetime, request)

  override suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes = start(lifetime, request).await()
}
