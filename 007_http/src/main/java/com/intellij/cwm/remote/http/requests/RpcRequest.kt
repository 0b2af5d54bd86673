package com.intellij.cwm.remote.http.requests

import java.net.URI

abstract class RpcRequest(val serverUri: URI)
