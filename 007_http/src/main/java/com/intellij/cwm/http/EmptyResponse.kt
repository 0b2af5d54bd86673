package com.intellij.cwm.http

import kotlinx.serialization.Serializable

@Serializable
object EmptyResponse
