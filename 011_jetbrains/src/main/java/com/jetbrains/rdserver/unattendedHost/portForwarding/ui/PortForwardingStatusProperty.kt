package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.util.reactive.Property
import javax.swing.Icon

class PortForwardingStatusProperty {
  val icon: Property<Icon?> = Property(null)
  val status: Property<PortForwardingStatus> = Property(PortForwardingStatus.Pending)
}
