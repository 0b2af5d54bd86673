package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.ReconnectArgs
import java.net.URI

class ReconnectRequest(serverUri: URI, val args: ReconnectArgs) : RpcRequest(serverUri)
