package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class UserMoniker(val value: String)
