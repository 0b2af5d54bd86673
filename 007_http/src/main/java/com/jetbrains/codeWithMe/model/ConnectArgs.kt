package com.jetbrains.codeWithMe.model

data class ConnectArgs(val transport: Transport, val clientId: String)
