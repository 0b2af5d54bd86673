package com.intellij.cwm.remote.http.requests

import java.net.URI

class ExchangeTokenRequest(serverUri: URI, val oneTimeToken: String) : RpcRequest(serverUri)
