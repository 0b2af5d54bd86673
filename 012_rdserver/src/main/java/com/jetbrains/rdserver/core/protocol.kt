package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.Solution

val ClientAppSession.protocol: IProtocol
  get() = getService(IProtocol::class.java)

val ClientProjectSession.protocolModel: Solution
  get() = getService(Solution::class.java)
