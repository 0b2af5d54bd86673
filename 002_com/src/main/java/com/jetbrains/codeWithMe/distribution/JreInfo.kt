package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
data class JreInfo(val version: String)
