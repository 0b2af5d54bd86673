package com.jetbrains.codeWithMe.model

data class DisconnectArgs(val transport: Transport, val connectionTimeMs: Long, val reason: String, val clientId: String)
