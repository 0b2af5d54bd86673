// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework

import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.util.lifetime.Lifetime

interface IRdEndpoint<TReq, TRes> {
  fun set(handler: (Lifetime, TReq) -> RdTask<TRes>)
}
