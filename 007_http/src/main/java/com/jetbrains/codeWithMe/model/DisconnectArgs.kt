package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectArgs(val transport: Transport, val connectionTimeMs: Long, val reason: String, val clientId: String)
