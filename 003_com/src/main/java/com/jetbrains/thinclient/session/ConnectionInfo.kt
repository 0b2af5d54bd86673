package com.jetbrains.thinclient.session

import java.net.URI

data class ConnectionInfo(val uri: URI)
