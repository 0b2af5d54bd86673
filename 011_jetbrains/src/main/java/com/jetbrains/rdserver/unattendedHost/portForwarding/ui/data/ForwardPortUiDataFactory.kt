package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty

object ForwardPortUiDataFactory {
  fun createUiDataFromForwardedPort(lifetime: Lifetime, port: ForwardedPort): ForwardedPortUiData =
    TcpForwardedPortUiData(lifetime, port).apply { reset() }
}

private class TcpForwardedPortUiData(lifetime: Lifetime, port: ForwardedPort) : ForwardedPortUiData(lifetime, port) {
  private val reversed = port.configuration.isPerClientReversedForwardedPort

  init {
    advisePortValueUpdate(lifetime, getTargetPortValueProperty(), getCounterpartPortValueProperty())
  }

  override fun getName(): String = nameProperty.value

  override fun getTargetPortPrefix(): String = if (reversed) "client" else "host"

  override fun getTargetPortValueProperty(): IProperty<String> = if (reversed) localPortValueProperty else remotePortValueProperty

  override fun getCounterpartPortPrefix(): String = if (reversed) "host" else "client"

  override fun getCounterpartPortValueProperty(): IProperty<String> = if (reversed) remotePortValueProperty else localPortValueProperty

  override fun isReadOnly(): Boolean = isReadOnlyProperty.value

  override fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl =
    if (reversed) localPortUrl else remotePortTextBox

  override fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl =
    if (reversed) remotePortTextBox else localPortUrl

  override fun getPortToForwardOrNull(): Int? = getValidPortNumberOrNull(getTargetPortValueProperty().value)

  override fun getPreferedServerSocketPortNumberOrNull(): Int? = getValidPortNumberOrNull(getCounterpartPortValueProperty().value)

  override fun onReset(forwardedPort: ForwardedPort) {
    forwardedPort.counterpartPortNumber?.let { getCounterpartPortValueProperty().set(it.toString()) }
  }
}
