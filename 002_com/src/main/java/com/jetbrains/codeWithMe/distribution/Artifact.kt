package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
data class Artifact(val url: String, val checksum: String? = null)
