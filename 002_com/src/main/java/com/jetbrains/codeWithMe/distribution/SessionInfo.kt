/*
 * Holds one session's record as a serializable value, with an identifier, title, kind and two
 * participant artifacts required, and every other field optional.
 */
package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

/**
 * When decoding, properties with defaults may be absent from the input and take their default,
 * while a missing sessionId, title, kind or participant makes decoding fail.
 */
@Serializable
public data class SessionInfo(
  val sessionId: String,
  val title: String,
  val kind: Kind,
  val hostName: String? = null,
  val hostAlias: String? = null,
  val primaryParticipant: Artifact,
  val secondaryParticipant: Artifact,
  val readOnly: Boolean = false,
  val participants: List<Artifact>? = null,
  val owner: Artifact? = null,
  val settings: ExtraInfo? = null,
  val permissions: Set<Bundle>? = null,
  val active: Boolean? = null,
  val label: String? = null,
  val attributes: Map<String, String>? = null,
  val note: String? = null,
  val archived: Boolean? = null,
)
