package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class ClientInfo(
  val accessToken: String,
  val sessionId: String,
  val transport: Transport,
  val clientId: String,
  val moniker: UserMoniker?,
  val userSubject: UserMoniker?,
)
