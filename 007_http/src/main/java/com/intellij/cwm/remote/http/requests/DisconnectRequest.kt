package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.DisconnectInfo
import java.net.URI

class DisconnectRequest(serverUri: URI, val info: DisconnectInfo) : RpcRequest(serverUri)
