package com.jetbrains.thinclient.unattendedHost.controlCenter

import com.intellij.openapi.util.Key

class UnattendedHostMenuLabelAction {
  companion object {
    const val ACTION_PLACE: String = "UnattendedHostMenuLabel"

    @JvmField
    val STATUS_KEY: Key<StatusLabelUpdate> = Key.create("UnattendedHostMenuLabelAction.status")
  }
}
