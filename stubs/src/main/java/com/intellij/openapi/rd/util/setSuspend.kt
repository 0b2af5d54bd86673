// Stand-in for the host IDE platform.
package com.intellij.openapi.rd.util

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.jetbrains.rd.framework.impl.RdEndpoint
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <TReq, TRes> RdEndpoint<TReq, TRes>.setSuspendPreserveClientId(handler: suspend (Lifetime, TReq) -> TRes) {
  set { lifetime, request ->
    val clientId = ClientId.current
    val task = RdTask<TRes>()
    lifetime.coroutineScope.launch {
      try {
        task.set(withContext(clientId.asContextElement()) { handler(lifetime, request) })
      }
      catch (e: Throwable) {
        task.setException(e)
      }
    }
    task
  }
}
