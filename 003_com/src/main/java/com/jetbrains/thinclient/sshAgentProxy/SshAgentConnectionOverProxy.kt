package com.jetbrains.thinclient.sshAgentProxy

import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesRequest
import com.jetbrains.codeWithMe.model.SignRequest
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SshIdentityInfo
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection

class SshAgentConnectionOverProxy(private val proxy: AgentProxy) : SshAgentConnection {
  override fun requestIdentities(request: RequestIdentitiesRequest): List<SshIdentityInfo> =
    proxy.identities.map { SshIdentityInfo(it.blob, it.comment) }

  override fun sign(request: SignRequest): SignRequestResult =
    proxy.sign(request.blob, request.data)?.let { SuccessSignRequestResult(it) } ?: FailureSignRequestResult()
}
