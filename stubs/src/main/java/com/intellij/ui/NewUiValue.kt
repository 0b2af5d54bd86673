// Stand-in for the host IDE platform: the new-UI choice, held in memory.
package com.intellij.ui

object NewUiValue {
  private var enabled = true
  private var sessionOverride: Boolean? = null

  @JvmStatic
  fun isEnabled(): Boolean = sessionOverride ?: enabled

  @JvmStatic
  fun overrideNewUiForOneRemDevSession(newUi: Boolean) {
    sessionOverride = newUi
  }

  @JvmStatic
  fun write() {
    sessionOverride?.let { enabled = it }
  }
}
