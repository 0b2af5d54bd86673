// Stand-in for the host IDE platform: no settings window is shown.
package com.intellij.openapi.options

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project

open class ShowSettingsUtil {
  open fun showSettingsDialog(project: Project?, vararg groups: ConfigurableGroup) {}

  open fun editConfigurable(project: Project?, configurable: Configurable): Boolean = false

  companion object {
    @JvmStatic
    fun getInstance(): ShowSettingsUtil = ApplicationManager.getApplication().getService(ShowSettingsUtil::class.java)
  }
}
