package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.diagnostics.LogTransmissionException
import java.io.File

internal suspend fun transmitLogs(request: FileTransmissionRequest, description: String, session: ClientAppSession): File =
  throw LogTransmissionException("No file transmission for ${request.name} from $description")
