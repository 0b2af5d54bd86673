package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.ClientInfo
import java.net.URI

class ConnectRequest(serverUri: URI, val info: ClientInfo) : RpcRequest(serverUri)
