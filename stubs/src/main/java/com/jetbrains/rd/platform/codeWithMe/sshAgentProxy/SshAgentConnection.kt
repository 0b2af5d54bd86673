// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.sshAgentProxy

import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SshKeyIdentity

interface SshAgentConnection {
  fun requestIdentities(request: RequestIdentitiesArg): List<SshKeyIdentity>

  fun sign(request: SignRequestArg): SignRequestResult
}
