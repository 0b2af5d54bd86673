package com.jetbrains.thinclient.pluginsSync

import com.jetbrains.codeWithMe.model.pluginSyncModel
import com.jetbrains.rd.framework.IProtocol

object ThinClientPluginSyncProtocolHelper {
  fun requestBackendRestart(protocol: IProtocol, restartClient: Boolean) {
    protocol.pluginSyncModel.restartBackend.fire(restartClient)
  }
}
