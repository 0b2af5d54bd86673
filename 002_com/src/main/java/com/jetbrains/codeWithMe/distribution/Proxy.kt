package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
data class Proxy(val host: String, val port: Int)
