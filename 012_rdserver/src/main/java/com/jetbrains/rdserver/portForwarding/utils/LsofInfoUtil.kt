package com.jetbrains.rdserver.portForwarding.utils

import com.intellij.openapi.diagnostic.logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LsofInfoUtil {
  private val LOG = logger<LsofInfoUtil>()

  suspend fun getPidsUsingPort(port: Int): List<Int> = withContext(Dispatchers.IO) {
    try {
      val process = ProcessBuilder("lsof", "-t", "-i", ":$port").redirectErrorStream(true).start()
      val output = process.inputStream.bufferedReader().use { it.readText() }
      process.waitFor()
      output.lineSequence().mapNotNull { it.trim().toIntOrNull() }.distinct().toList()
    }
    catch (e: Exception) {
      LOG.warn("Cannot list the processes using port $port", e)
      emptyList()
    }
  }
}
