/*
 * Holds one product build's distribution details as a serializable record, with its download URLs,
 * client, JRE, docs and bundle artifacts, and an optional checksum and signature.
 */
package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable
import kotlin.DeprecationLevel

@Serializable
data
/**
 * The clientUrl field has no default, so decoded data must include it. Its ERROR-level deprecation
 * still makes any Kotlin reference to it fail to compile, so callers read compatibleClientUrl
 * instead.
 */
class DistributionInfo(
  val productCode: String,
  val buildNumber: String,
  val client: Artifact? = null,
  val jre: Artifact? = null,
  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val clientUrl: String,
  val compatibleClientUrl: String,
  val clientHash : String?,
  val compatibleJreUrl: String?,
  val jreInfo: JreInfo? = null,
  val artifacts: List<Artifact>,
  val docs : Artifact? = null,
  val extra: ExtraInfo? = null,
  val bundles: Set<Bundle>,
  val sourceUrl: String? = null,
  val checksum : String? = null,
  val signature : Artifact? = null,
)
