package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.ClientInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.net.URI

class ConnectRequest(serverUri: URI, val info: ClientInfo) : RpcRequest(serverUri) {
  override fun params() = Json.encodeToJsonElement(info)
}
