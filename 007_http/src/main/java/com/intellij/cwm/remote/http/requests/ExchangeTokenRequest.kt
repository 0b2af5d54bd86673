package com.intellij.cwm.remote.http.requests

import kotlinx.serialization.json.JsonPrimitive
import java.net.URI

class ExchangeTokenRequest(serverUri: URI, val oneTimeToken: String) : RpcRequest(serverUri) {
  override fun params() = JsonPrimitive(oneTimeToken)
}
