package com.jetbrains.thinclient.sshAgentProxy.state

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.util.application
import com.jetbrains.thinclient.sshAgentProxy.ConnectionParams
import com.jetbrains.thinclient.sshAgentProxy.SshAgentForwardingSettingsListener

@Service(Service.Level.APP)
class SshAgentForwardingSettings {
  var forwardingEnabled: Boolean = false
    set(value) {
      field = value
      application.messageBus.syncPublisher(SshAgentForwardingSettingsListener.TOPIC).forwardingEnabledChanged(value)
    }

  var lastDialogAuthState: AuthDialogState? = null

  var currentSessionParams: ConnectionParams? = null

  companion object {
    @JvmStatic
    fun getInstance(): SshAgentForwardingSettings = application.service()
  }
}
