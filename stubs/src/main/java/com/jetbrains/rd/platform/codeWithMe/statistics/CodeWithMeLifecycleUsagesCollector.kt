// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.statistics

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.TransportType

object CodeWithMeLifecycleUsagesCollector {
  object CodeWithMeLifecycleLogger {
    fun onCwmGuestConnected(sessionId: String, clientId: ClientId, guests: Int, permissions: String, transport: TransportType,
                            isRemoteDevHost: Boolean) {
    }

    fun onCwmGuestDisconnected(sessionId: String, clientId: ClientId, guests: Int, durationMinutes: Int) {
    }

    fun onConnectionFailed(clientType: String, pingDirect: Int, pingUiThread: Int) {
    }

    fun onReconnectionFailed(connectionType: String, isReconnect: Boolean, transportType: String, pingDirect: Int,
                             pingUiThread: Int) {
    }

    fun onReconnectionSucceeded(mode: String, isReconnect: Boolean, clientType: String, pingDirect: Int, pingUiThread: Int,
                                durationMs: Long, sessionKind: String, linkFlowType: String) {
    }
  }
}
