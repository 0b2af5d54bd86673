package com.jetbrains.codeWithMe.model

data class ReconnectArgs(val accessToken: String, val sessionId: String)
