/*
 * Frontend settings controller that keeps RdSettingsController's behavior but takes its storage
 * from FrontendSettingsStorageService on its component manager. Project controllers are new
 * instances of this same class, so project scopes use frontend storage too.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.platform.settings.DelegatedSettingsController
import com.jetbrains.rd.platform.codeWithMe.settings.RdSettingsController

class FrontendSettingsController @JvmOverloads constructor(
  project: Project? = null
) : RdSettingsController(project) {

  override fun createProjectController(project: Project): DelegatedSettingsController {
    return FrontendSettingsController(project)
  }

  override fun getStorageService() = componentManager.service<FrontendSettingsStorageService>()
}
