package com.intellij.cwm.http

import com.intellij.cwm.remote.http.requests.RpcRequest
import com.intellij.openapi.diagnostic.Logger
import java.io.IOException
import java.net.URI

abstract class RpcInvoker(private val settings: ConnectionSettings) {
  abstract fun getServerUri(): URI

  protected fun <T> executeRequest(request: RpcRequest): Pair<T, Any?> =
    throw IOException("no RPC transport to ${request.serverUri}")

  companion object {
    @JvmStatic
    protected val LOG: Logger = Logger.getInstance(RpcInvoker::class.java)
  }
}
