// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.runBlocking

interface IRdCall<TReq, TRes> {
  fun start(lifetime: Lifetime, request: TReq): Any?

  suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes

  suspend fun startSuspending(request: TReq): TRes = startSuspending(Lifetime.Eternal, request)

  fun sync(request: TReq): TRes = runBlocking { startSuspending(request) }
}
