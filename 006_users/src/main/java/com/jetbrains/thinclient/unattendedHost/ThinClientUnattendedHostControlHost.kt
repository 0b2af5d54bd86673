package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.components.service
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

class ThinClientUnattendedHostControlHost {
  val session: Property<ControlSession?> = Property(null)

  class ControlSession(val model: ControlModel?)

  class ControlModel(val session: Property<HostSession?>)

  class HostSession {
    val kickUser: Signal<RdUserId> = Signal()
  }

  companion object {
    fun getInstance(): ThinClientUnattendedHostControlHost = service()
  }
}
