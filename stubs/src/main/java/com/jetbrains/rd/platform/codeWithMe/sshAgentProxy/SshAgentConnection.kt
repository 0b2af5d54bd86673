// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.sshAgentProxy

import com.jetbrains.codeWithMe.model.RequestIdentitiesRequest
import com.jetbrains.codeWithMe.model.SignRequest
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SshIdentityInfo

interface SshAgentConnection {
  fun requestIdentities(request: RequestIdentitiesRequest): List<SshIdentityInfo>

  fun sign(request: SignRequest): SignRequestResult
}
