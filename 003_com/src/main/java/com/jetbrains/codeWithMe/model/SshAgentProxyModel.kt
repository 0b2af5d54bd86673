package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdEndpoint
import com.jetbrains.rd.util.reactive.Property
import java.util.WeakHashMap

data class SshRequesterProcessInfo(val pid: Int, val name: String?)

data class RequestIdentitiesRequest(val requesterProcess: SshRequesterProcessInfo)

class SshIdentityInfo(val blob: ByteArray, val comment: ByteArray)

class SignRequest(val blob: ByteArray, val data: ByteArray, val requesterProcess: SshRequesterProcessInfo)

abstract class SignRequestResult

class SuccessSignRequestResult(val signature: ByteArray) : SignRequestResult()

class FailureSignRequestResult : SignRequestResult()

class SshAgentProxyModel {
  val enabled: Property<Boolean> = Property(false)
  val requestIdentities: RdEndpoint<RequestIdentitiesRequest, List<SshIdentityInfo>> = RdEndpoint()
  val signRequest: RdEndpoint<SignRequest, SignRequestResult> = RdEndpoint()
}

private val sshAgentProxyModels = WeakHashMap<IProtocol, SshAgentProxyModel>()

val IProtocol.sshAgentProxyModel: SshAgentProxyModel
  get() = synchronized(sshAgentProxyModels) { sshAgentProxyModels.getOrPut(this) { SshAgentProxyModel() } }
