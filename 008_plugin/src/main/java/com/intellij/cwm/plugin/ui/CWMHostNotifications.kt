package com.intellij.cwm.plugin.ui

object CWMHostNotifications {
  enum class DisplayId(val value: String) {
    TOOLWINDOW_UNSUPPORTED("toolwindow.unsupported.notification"),
  }
}
