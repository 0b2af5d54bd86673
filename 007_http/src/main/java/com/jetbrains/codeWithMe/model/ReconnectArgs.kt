package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class ReconnectArgs(val accessToken: String, val sessionId: String)
