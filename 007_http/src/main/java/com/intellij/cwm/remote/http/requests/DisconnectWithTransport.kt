package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.DisconnectArgs
import java.net.URI

class DisconnectWithTransport(serverUri: URI, val args: DisconnectArgs) : RpcRequest(serverUri)
