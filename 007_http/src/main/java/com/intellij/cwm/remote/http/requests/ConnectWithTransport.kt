package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.ConnectArgs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.net.URI

class ConnectWithTransport(serverUri: URI, val args: ConnectArgs) : RpcRequest(serverUri) {
  override fun params() = Json.encodeToJsonElement(args)
}
