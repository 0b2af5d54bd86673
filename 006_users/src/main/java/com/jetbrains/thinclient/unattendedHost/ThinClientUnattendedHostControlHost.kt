package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.components.service
import com.jetbrains.rd.util.reactive.Property

class ThinClientUnattendedHostControlHost {
  val session: Property<ControlSession?> = Property(null)

  class ControlSession(val model: ControlModel?)

  class ControlModel(val session: Property<Any?>)

  companion object {
    fun getInstance(): ThinClientUnattendedHostControlHost = service()
  }
}
