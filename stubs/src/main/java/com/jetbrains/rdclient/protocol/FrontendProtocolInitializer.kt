// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.protocol

import com.jetbrains.rd.framework.IProtocol

interface FrontendProtocolInitializer {
  fun initialize(protocol: IProtocol)
}
