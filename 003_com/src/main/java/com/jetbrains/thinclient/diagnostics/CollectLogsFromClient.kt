package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.project.Project
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.io.path.isRegularFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectLogsFromClient(project: Project?, collectClientLogs: Boolean): File? = withContext(Dispatchers.IO) {
  if (!collectClientLogs) return@withContext null
  zipLogDir("client-logs-")
}

internal fun zipLogDir(prefix: String): File {
  val logDir = PathManager.getLogDir()
  val zip = Files.createTempFile(prefix, ".zip").toFile()
  ZipOutputStream(zip.outputStream()).use { out ->
    if (Files.isDirectory(logDir)) {
      Files.walk(logDir).use { paths ->
        paths.filter { it.isRegularFile() }.forEach { path ->
          out.putNextEntry(ZipEntry(logDir.relativize(path).toString().replace(File.separatorChar, '/')))
          Files.copy(path, out)
          out.closeEntry()
        }
      }
    }
  }
  return zip
}
