package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.ConnectArgs
import java.net.URI

class ConnectWithTransport(serverUri: URI, val args: ConnectArgs) : RpcRequest(serverUri)
