package com.intellij.cwm.remote.http.requests

import com.jetbrains.codeWithMe.model.CommandMessage
import java.net.URI

class SendCommandCall(serverUri: URI, val message: CommandMessage) : RpcRequest(serverUri)
