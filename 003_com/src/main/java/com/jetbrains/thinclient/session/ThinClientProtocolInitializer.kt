/*
 * When a frontend protocol is initialized, sets up the thin-client virtual file manager with that
 * protocol and the protocol's own lifetime.
 */
package com.jetbrains.thinclient.session

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.thinclient.fs.ThinClientVirtualFileManager

public class ThinClientProtocolInitializer : FrontendProtocolInitializer {
  public override fun initialize(protocol: IProtocol) {
    ThinClientVirtualFileManager.getInstance().initialize(protocol.lifetime, protocol)
  }
}
