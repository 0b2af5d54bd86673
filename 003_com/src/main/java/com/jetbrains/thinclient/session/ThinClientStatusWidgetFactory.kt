package com.jetbrains.thinclient.session

import com.intellij.openapi.wm.StatusBarWidgetFactory

class ThinClientStatusWidgetFactory : StatusBarWidgetFactory {
  override fun getId(): String = "ThinClientStatus"
}
