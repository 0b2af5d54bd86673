package com.jetbrains.codeWithMe.model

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
