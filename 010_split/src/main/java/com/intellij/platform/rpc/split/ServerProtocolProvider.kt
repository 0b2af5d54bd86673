package com.intellij.platform.rpc.split

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol

internal class ServerProtocolProvider(
  private val protocol: Protocol,
) {
  /**
   * Provides the server [IProtocol].
   * It is the base [protocol] itself.
   */
  suspend fun invoke(): IProtocol {
    return protocol
  }
}
