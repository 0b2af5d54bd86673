package com.intellij.platform.rpc.split

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol

internal class ClientProtocolProvider(
  private val protocol: Protocol,
) {
  /**
   * Provides the client [IProtocol].
   * It is the base [protocol] itself.
   */
  suspend fun invoke(): IProtocol {
    return protocol
  }
}
