package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
data class Module(val name: String)
