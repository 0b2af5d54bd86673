package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.getOrCreateExtension
import com.jetbrains.rd.framework.impl.RdEndpoint
import com.jetbrains.rd.util.reactive.Property

data class SshRequesterProcessInfo(val pid: Int, val name: String?)

data class RequestIdentitiesArg(val requesterProcess: SshRequesterProcessInfo)

data class SshKeyIdentity(val key: ByteArray, val comment: ByteArray)

class SignRequestArg(
  val blob: ByteArray,
  val data: ByteArray,
  val flags: UInt,
  val requesterProcess: SshRequesterProcessInfo,
  val comment: String?,
)

abstract class SignRequestResult

class SuccessSignRequestResult(val signature: ByteArray) : SignRequestResult()

class FailureSignRequestResult : SignRequestResult()

class SshAgentProxyModel {
  val enabled: Property<Boolean> = Property(false)
  val requestIdentities: RdEndpoint<RequestIdentitiesArg, List<SshKeyIdentity>> = RdEndpoint()
  val signRequest: RdEndpoint<SignRequestArg, SignRequestResult> = RdEndpoint()
}

val IProtocol.sshAgentProxyModel: SshAgentProxyModel
  get() = getOrCreateExtension(SshAgentProxyModel::class) { SshAgentProxyModel() }
