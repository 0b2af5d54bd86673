package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.DisconnectInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import java.net.URI

class DisconnectRequest(serverUri: URI, val info: DisconnectInfo) : RpcRequest(serverUri) {
  override fun params() = Json.encodeToJsonElement(info)
}
