package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.diagnostics.CollectZippedLogsWithRemoteActionBase
import com.jetbrains.thinclient.diagnostics.zipLogDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CWMBackendCollectZippedLogsWithRemoteAction : CollectZippedLogsWithRemoteActionBase() {
  override fun canCollectRemoteLogs(project: Project?): Boolean = true

  override suspend fun collectLogs(project: Project?, collectClientLogs: Boolean): File = withContext(Dispatchers.IO) {
    zipLogDir("host-logs-")
  }
}
