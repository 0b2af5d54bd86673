package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project
import com.intellij.remoteDev.util.addAllFromZip
import com.intellij.util.io.Compressor
import com.jetbrains.rd.platform.codeWithMe.diagnostics.CollectZippedLogsWithRemoteActionBase
import com.jetbrains.rd.platform.codeWithMe.diagnostics.deleteTempDirectory
import com.jetbrains.rdserver.diagnostics.collectLogsBackend
import com.jetbrains.thinclient.diagnostics.zipLogDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.file.Files

class CWMBackendCollectZippedLogsWithRemoteAction : CollectZippedLogsWithRemoteActionBase() {
  override fun canCollectRemoteLogs(project: Project?): Boolean = true

  override suspend fun collectLogs(project: Project?, collectClientLogs: Boolean): File {
    val hostLogs = withContext(Dispatchers.IO) { zipLogDir("host-logs-") }
    if (!collectClientLogs) return hostLogs
    val clientLogs = collectLogsBackend(project, true)
    return withContext(Dispatchers.IO) {
      val logs = Files.createTempFile("logs-", ".zip").toFile()
      Compressor.Zip(logs).use {
        it.addAllFromZip(hostLogs.toPath(), "host")
        it.addAllFromZip(clientLogs.toPath(), "clients")
      }
      deleteTempDirectory(hostLogs.toPath())
      deleteTempDirectory(clientLogs.toPath())
      logs
    }
  }
}
