package com.intellij.cwm.plugin.diagnostics

import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ReportIssueAction : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {
    val project = e.project ?: return
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
      val uploadedLogsId = ReportIssueActionLambda(project).invoke(this)
      Notification("cwm.diagnostics", CodeWithMeBackendBundle.message("report.issue.logs.uploaded"), uploadedLogsId,
                   NotificationType.INFORMATION).notify(project)
    }
  }
}
