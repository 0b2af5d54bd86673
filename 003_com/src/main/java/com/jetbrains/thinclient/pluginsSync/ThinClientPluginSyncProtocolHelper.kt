package com.jetbrains.thinclient.pluginsSync

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Signal
import java.util.WeakHashMap

object ThinClientPluginSyncProtocolHelper {
  private val restartRequests = WeakHashMap<IProtocol, Signal<Boolean>>()

  fun restartRequests(protocol: IProtocol): Signal<Boolean> =
    synchronized(restartRequests) { restartRequests.getOrPut(protocol) { Signal() } }

  fun requestBackendRestart(protocol: IProtocol, restartClient: Boolean) {
    restartRequests(protocol).fire(restartClient)
  }
}
