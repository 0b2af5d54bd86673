package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable(with = CodeWithMeMessageSerializer::class)
data class CodeWithMeMessage(val text: String)
