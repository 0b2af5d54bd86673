package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.RequestMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.net.URI

class SendRequestCall(serverUri: URI, val message: RequestMessage) : RpcRequest(serverUri) {
  override fun params() = Json.encodeToJsonElement(message)
}
