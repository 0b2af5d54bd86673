package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectInfo(
  val accessToken: String,
  val sessionId: String,
  val transport: Transport,
  val connectionTimeMs: Long,
  val reason: String,
  val clientId: String,
  val moniker: UserMoniker?,
  val userSubject: UserMoniker?,
)
