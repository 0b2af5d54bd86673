/*
 * Carries an invite link's data as a serializable value; only projectName is required, and every
 * other field defaults to null.
 */
package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
data class InviteLink(
  val projectName: String,
  val userName: String? = null,
  val password: String? = null,
  val token: String? = null,
  val hostAddress: String? = null,
  val joinCode: String? = null,
)
