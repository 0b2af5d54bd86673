/*
 * Collects the client logs as a zip, reads its bytes into a transmission request and deletes the
 * file; any failure other than cancellation is logged and yields null.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import java.util.concurrent.CancellationException

private val logger = logger<GetLogsModelListener>()

internal suspend fun clientLogs(): FileTransmissionRequest? = try {
  collectLogsFromClient(null, true)?.let { zip -> FileTransmissionRequest(zip.name, zip.readBytes()).also { zip.delete() } }
}
catch (e: CancellationException) {
  throw e
}
catch (e: Exception) {
  logger.warn(e)
  null
}
