package com.jetbrains.thinclient.editors

import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project

internal class ThinClientStartupActivity {
  fun notifyAboutImportedConfigs(project: Project) {
    logger<ThinClientStartupActivity>().info("Imported configs are applied to ${project.name}")
  }
}
