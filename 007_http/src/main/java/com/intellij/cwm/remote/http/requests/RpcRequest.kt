package com.intellij.cwm.remote.http.requests

import kotlinx.serialization.json.JsonElement
import java.net.URI

abstract class RpcRequest(val serverUri: URI) {
  abstract fun params(): JsonElement
}
