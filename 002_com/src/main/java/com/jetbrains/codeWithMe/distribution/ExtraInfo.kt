package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
data class ExtraInfo(val values: Map<String, String> = emptyMap())
