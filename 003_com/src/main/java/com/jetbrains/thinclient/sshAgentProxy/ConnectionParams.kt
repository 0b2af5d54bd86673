package com.jetbrains.thinclient.sshAgentProxy

enum class ProvideAccessType { AllowForSession, AllowForThisRequest }

enum class ForwardingType { LocalAgent, SpecifiedKey }

data class ConnectionParams(
  val forwardingType: ForwardingType = ForwardingType.LocalAgent,
  val filePath: String? = null,
  val autodetectedKeyPath: String? = null,
) {
  val resolvedKeyPath: String
    get() = filePath?.takeIf { it.isNotBlank() } ?: autodetectedKeyPath.orEmpty()
}
