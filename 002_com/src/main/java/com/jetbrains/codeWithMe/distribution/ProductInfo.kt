package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfo (

  /**
   * Product / IDE code
   */
  val productCode: String,

  /**
   * Product / IDE full build number
   */
  val buildNumber: String,

  /**
   * The URL to download the client bundle from
   */
  @Deprecated("Do not use, only compatibleClientUrl defines a unique ID for client", level = DeprecationLevel.ERROR)
  val clientUrl: String,

  /**
   * Optional patch URL
   */
  val patchUrl: String?,

  /**
   * An optional URL to download the JRE bundle from
   */
  @Deprecated("Do not use, only compatibleJreUrl defines a unique ID for jre", level = DeprecationLevel.ERROR)
  val jreUrl: String?,

  /**
   * The set of extension bundles
   */
  val extensions: Set<Bundle>,

  /** Optional modules */
  val modules: List<Module>? = null,

  /** Launcher URL */
  val launcherUrl: String? = null,

  /**
   * Signature for this product info
   */
  val signature: String? = null

)
