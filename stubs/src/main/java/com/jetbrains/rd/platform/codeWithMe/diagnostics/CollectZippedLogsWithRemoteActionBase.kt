// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class CollectZippedLogsWithRemoteActionBase : AnAction() {
  abstract fun canCollectRemoteLogs(project: Project?): Boolean

  abstract suspend fun collectLogs(project: Project?, collectClientLogs: Boolean): File?

  override fun actionPerformed(e: AnActionEvent) {
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
      collectLogs(e.project, true)
    }
  }
}
