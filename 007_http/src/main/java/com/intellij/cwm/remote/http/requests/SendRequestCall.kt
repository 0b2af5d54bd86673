package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.RequestMessage
import java.net.URI

class SendRequestCall(serverUri: URI, val message: RequestMessage) : RpcRequest(serverUri)
