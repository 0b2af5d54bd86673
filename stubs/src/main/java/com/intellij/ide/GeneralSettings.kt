// Stand-in for the host IDE platform.
package com.intellij.ide

import com.intellij.openapi.application.ApplicationManager

open class GeneralSettings {
  companion object {
    @JvmStatic
    fun getInstance(): GeneralSettings = ApplicationManager.getApplication().getService(GeneralSettings::class.java)
  }

  var isSyncOnFrameActivation: Boolean = true
}
