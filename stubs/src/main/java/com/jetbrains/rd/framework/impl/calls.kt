// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.launch

fun <TReq, TRes> IRdCall<TReq, TRes>.startAndAdviseSuccess(request: TReq, onSuccess: (TRes) -> Unit) {
  Lifetime.Eternal.coroutineScope.launch { onSuccess(startSuspending(request)) }
}
