package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class Transport(val name: String)
