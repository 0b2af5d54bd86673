// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.jetbrains.rd.ide.model.FileTransmissionRequest
import java.io.File
import java.util.concurrent.CompletableFuture

interface FileTransmissionService {
  fun sendFileAsync(file: File, request: FileTransmissionRequest): CompletableFuture<Unit>
}
