package com.jetbrains.thinclient.diagnostics

import com.jetbrains.rd.ide.model.FileTransmissionRequest
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThinClientFileTransmission(private val targetDirectory: Path) {
  suspend fun receiveFileAsyncCancellable(request: FileTransmissionRequest): Path = withContext(Dispatchers.IO) {
    val target = targetDirectory.resolve(request.fileName).normalize()
    require(target.startsWith(targetDirectory.normalize())) { request.fileName }
    Files.createDirectories(targetDirectory)
    Files.write(target, request.content)
    target
  }
}
