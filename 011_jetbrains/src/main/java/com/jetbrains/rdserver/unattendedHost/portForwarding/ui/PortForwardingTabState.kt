package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData
import java.util.concurrent.CopyOnWriteArrayList

class PortForwardingTabState {
  @Volatile
  var isSaving: Boolean = false

  val directForwardPorts: MutableList<ForwardedPortUiData> = CopyOnWriteArrayList()
  val reverseForwardPorts: MutableList<ForwardedPortUiData> = CopyOnWriteArrayList()
  val exposedPorts: MutableList<ForwardedPortUiData> = CopyOnWriteArrayList()

  private fun listFor(data: ForwardedPortUiData): MutableList<ForwardedPortUiData> {
    val configuration = data.forwardedPortProperty.value?.configuration ?: return directForwardPorts
    return when {
      configuration.isPerClientReversedForwardedPort -> reverseForwardPorts
      configuration.isExposedPort -> exposedPorts
      else -> directForwardPorts
    }
  }

  fun addForwardedPort(data: ForwardedPortUiData) {
    listFor(data).add(data)
  }

  fun removeForwardedPort(data: ForwardedPortUiData) {
    directForwardPorts.remove(data)
    reverseForwardPorts.remove(data)
    exposedPorts.remove(data)
  }
}
