package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
class ResponseMessage(val serverUri: String, val sessionId: String, val accessToken: String)
