/*
 * Asks the startup activity to notify about imported configs, and skips the call once the project
 * is disposed.
 */
package com.jetbrains.thinclient.editors

import com.intellij.openapi.project.Project

internal class ImportedConfigsNotifier internal constructor(private val project: Project, private val activity: ThinClientStartupActivity) {
  fun invokeSuspend() {
    if (!project.isDisposed()) {
      activity.notifyAboutImportedConfigs(project)
    }
  }
}
