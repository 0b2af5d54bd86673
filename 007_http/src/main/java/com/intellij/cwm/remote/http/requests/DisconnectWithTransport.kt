package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.DisconnectArgs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.net.URI

class DisconnectWithTransport(serverUri: URI, val args: DisconnectArgs) : RpcRequest(serverUri) {
  override fun params() = Json.encodeToJsonElement(args)
}
