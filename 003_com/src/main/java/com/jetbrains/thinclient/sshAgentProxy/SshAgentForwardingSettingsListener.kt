package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.util.messages.Topic

interface SshAgentForwardingSettingsListener {
  fun forwardingEnabledChanged(enabled: Boolean)

  companion object {
    @JvmField
    val TOPIC: Topic<SshAgentForwardingSettingsListener> = Topic.create("SshAgentForwardingSettings", SshAgentForwardingSettingsListener::class.java)
  }
}
