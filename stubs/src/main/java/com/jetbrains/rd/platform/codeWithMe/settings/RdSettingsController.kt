// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.settings

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.project.Project
import com.intellij.platform.settings.DelegatedSettingsController

abstract class RdSettingsController(protected val project: Project?) : DelegatedSettingsController {
  protected val componentManager: ComponentManager
    get() = project ?: ApplicationManager.getApplication()

  abstract fun createProjectController(project: Project): DelegatedSettingsController

  abstract fun getStorageService(): Any
}
