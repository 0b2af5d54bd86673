package com.jetbrains.thinclient.internal

import com.intellij.openapi.wm.StatusBarWidgetFactory

class ThinClientWriteLocksIndicatorFactory : StatusBarWidgetFactory {
  override fun getId(): String = "ThinClientWriteLocksIndicator"
}
