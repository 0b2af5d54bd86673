package com.jetbrains.thinclient.cef

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.framework.IRdCall
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdCefHeader
import com.jetbrains.rd.ide.model.RdCefRequest
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.cef.network.CefRequest

internal val LOG: Logger = Logger.getInstance(FrontendCefResourceHandler::class.java)

internal fun CefRequest.toModel(): RdCefRequest {
  val headers = HashMap<String, String>()
  getHeaderMap(headers)
  return RdCefRequest(url, method, headers.map { (name, value) -> RdCefHeader(name, value) })
}

internal fun <T, R> startAndAdviseOn(
  call: IRdCall<T, R>,
  lifetime: Lifetime,
  scheduler: IScheduler,
  request: T,
  handler: (RdTaskResult<R>) -> Unit,
) {
  lifetime.coroutineScope.launch {
    val result: RdTaskResult<R> = try {
      RdTaskResult.Success(call.startSuspending(lifetime, request))
    }
    catch (e: CancellationException) {
      RdTaskResult.Cancelled()
    }
    catch (e: Throwable) {
      RdTaskResult.Fault(e)
    }
    scheduler.queue { handler(result) }
  }
}
