/*
 * Listens for written data-sharing consent and sends the current usage-statistics permission to
 * the backend of every open project, matching the startup push in ClientDataSharingInitialSync.
 */
package com.jetbrains.thinclient.settings

import com.intellij.ide.gdpr.DataSharingSettingsChangeListener
import com.intellij.internal.statistic.persistence.UsageStatisticsPersistenceComponent
import com.intellij.openapi.project.ex.ProjectManagerEx
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.syncedSettingsModel
import com.jetbrains.rdclient.services.IdeBackend

internal class ClientDataSharingSettingsSync : DataSharingSettingsChangeListener {
  private fun updateSendDataSettings() {
    val allowed = UsageStatisticsPersistenceComponent.getInstance().isAllowed
    application.invokeLater {
      for (project in ProjectManagerEx.getInstanceEx().openProjects) {
        // In a non-controller process the loop exits at the first project, so no project is
        // notified.
        if (!FrontendProcessInfo.isController) return@invokeLater
        IdeBackend.getInstance(project).protocol.syncedSettingsModel.dataSharingEnabled.fire(allowed)
      }
    }
  }

  override fun consentWritten() {
    updateSendDataSettings()
  }
}
