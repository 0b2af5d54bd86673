package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.ReconnectArgs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.net.URI

class ReconnectRequest(serverUri: URI, val args: ReconnectArgs) : RpcRequest(serverUri) {
  override fun params() = Json.encodeToJsonElement(args)
}
