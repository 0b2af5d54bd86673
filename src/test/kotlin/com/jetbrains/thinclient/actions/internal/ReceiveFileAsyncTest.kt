package com.jetbrains.thinclient.actions.internal

import com.intellij.openapi.util.Key
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.thinclient.diagnostics.ThinClientFileTransmission
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class ReceiveFileAsyncTest {
  @AfterEach
  fun clearKey() {
    FileTransferSimulationActionPerformed.simulationKey = null
  }

  @Test
  fun `receives the transferred file into the target folder`(@TempDir dir: Path) {
    FileTransferSimulationActionPerformed.simulationKey = Key.create("simulation")
    val bytes = byteArrayOf(1, 2, 3, 4)

    val received = runBlocking { ThinClientFileTransmission(dir).receiveFileAsync(FileTransmissionRequest("data.bin", bytes)) }

    assertEquals(dir.resolve("data.bin"), received)
    assertArrayEquals(bytes, Files.readAllBytes(received))
    assertThrows<IllegalArgumentException> {
      runBlocking { ThinClientFileTransmission(dir.resolve("in")).receiveFileAsync(FileTransmissionRequest("../out.bin", bytes)) }
    }
    assertFalse(Files.exists(dir.resolve("out.bin")))
  }

  @Test
  fun `refuses without a file transfer simulation`(@TempDir dir: Path) {
    assertThrows<IllegalStateException> {
      runBlocking { ThinClientFileTransmission(dir).receiveFileAsync(FileTransmissionRequest("data.bin", byteArrayOf(1))) }
    }
    assertFalse(Files.exists(dir.resolve("data.bin")))
  }
}
