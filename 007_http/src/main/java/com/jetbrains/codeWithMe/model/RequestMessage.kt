package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
class RequestMessage(val sessionKey: String?, val autoDelete: Int?)
