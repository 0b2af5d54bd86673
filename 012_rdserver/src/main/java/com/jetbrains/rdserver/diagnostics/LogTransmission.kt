package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.io.FileUtil
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.thinclient.diagnostics.ThinClientFileTransmission
import java.io.File
import java.nio.file.Files

internal suspend fun transmitLogs(request: FileTransmissionRequest, description: String, session: ClientAppSession): File =
  ThinClientFileTransmission(Files.createTempDirectory(FileUtil.sanitizeFileName(description))).receiveFileAsyncCancellable(request).toFile()
