package com.intellij.cwm.plugin.diagnostics

import com.jetbrains.thinclient.TestProject
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipInputStream

class ReportIssueTest {
  private val received = CopyOnWriteArrayList<ByteArray>()
  private lateinit var server: HttpServer

  @BeforeEach
  fun startUploadServer(@TempDir logDir: Path) {
    Files.writeString(logDir.resolve("idea.log"), "host log line")
    System.setProperty("idea.log.path", logDir.toString())
    server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { exchange ->
      received += exchange.requestBody.readBytes()
      val id = "upload-${received.size}".toByteArray()
      exchange.sendResponseHeaders(200, id.size.toLong())
      exchange.responseBody.use { it.write(id) }
    }
    server.start()
    System.setProperty("idea.log.upload.url", "http://${server.address.hostString}:${server.address.port}/")
  }

  @AfterEach
  fun stopUploadServer() {
    server.stop(0)
    System.clearProperty("idea.log.upload.url")
    System.clearProperty("idea.log.path")
  }

  private fun zipEntries(bytes: ByteArray): Map<String, String> = ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
    generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes().decodeToString() }
  }

  @Test
  fun `reporting an issue uploads the zipped logs`() {
    val uploadedLogsId = runBlocking { ReportIssueActionLambda(TestProject()).invoke(this) }

    assertEquals("upload-1", uploadedLogsId)
    assertEquals(1, received.size)
    assertEquals(mapOf("idea.log" to "host log line"), zipEntries(received.single()))
  }
}
