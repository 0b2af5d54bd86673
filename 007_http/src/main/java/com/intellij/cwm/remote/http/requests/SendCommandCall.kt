package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.CommandMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.net.URI

class SendCommandCall(serverUri: URI, val message: CommandMessage) : RpcRequest(serverUri) {
  override fun params() = Json.encodeToJsonElement(message)
}
