package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.icons.AllIcons
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import javax.swing.Icon

sealed class PortForwardingStatus {
  object Success : PortForwardingStatus()

  object Pending : PortForwardingStatus() {
    val defaultIcon: Icon = AllIcons.General.InspectionsOK

    fun getMessage(port: ForwardedPort?): String = port?.presentation?.tooltip ?: ""
  }

  class Error(val reason: String) : PortForwardingStatus()
}
