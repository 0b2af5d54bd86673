package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class Kind(val value: String)
