package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class ConnectArgs(val transport: Transport, val clientId: String)
