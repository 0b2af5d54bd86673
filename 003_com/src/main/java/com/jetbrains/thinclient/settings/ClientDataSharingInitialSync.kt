/*
 * At project startup, sends the current usage-statistics consent to the backend's synced settings
 * model, so the backend begins with the frontend's data-sharing state.
 */
package com.jetbrains.thinclient.settings

import com.intellij.internal.statistic.persistence.UsageStatisticsPersistenceComponent
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.jetbrains.codeWithMe.model.syncedSettingsModel
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rdclient.services.IdeBackend

internal class ClientDataSharingInitialSync : ProjectActivity {
  override suspend fun execute(project: Project) {
    // Only the controller process pushes the value, and other frontends leave the backend
    // untouched.
    if (!FrontendProcessInfo.isController) return
    val sendAllowed = UsageStatisticsPersistenceComponent.getInstance().isAllowed
    // The fire runs on the UI thread, within the project's lifetime.
    project.lifetime.launchOnUi {
      IdeBackend.getInstance(project).protocol.syncedSettingsModel.dataSharingEnabled.fire(sendAllowed)
    }
  }
}
