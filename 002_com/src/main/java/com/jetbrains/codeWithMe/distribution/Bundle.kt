package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.Serializable

@Serializable(with = BundleSerializer::class)
enum class Bundle {
  Client,
  Jre,
  Unknown,
}
