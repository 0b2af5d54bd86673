package com.jetbrains.thinclient.diagnostics

import com.intellij.codeWithMe.ClientId
import com.intellij.icons.AllIcons
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Presentation
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.diagnostics.BackendDiagnosticsHostImpl
import com.jetbrains.rdserver.diagnostics.transmitLogs
import com.jetbrains.thinclient.unattendedHost.controlCenter.UnattendedHostMenuLabelAction
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ClientCollectZippedLogsWithRemoteActionTest {
  @AfterEach
  fun clearLogPath() {
    System.clearProperty("idea.log.path")
  }

  @Test
  fun `collects the client log folder into a zip`(@TempDir logDir: Path) {
    Files.writeString(logDir.resolve("idea.log"), "client log line")
    Files.createDirectories(logDir.resolve("sub"))
    Files.writeString(logDir.resolve("sub/other.log"), "nested")
    System.setProperty("idea.log.path", logDir.toString())

    val zip = runBlocking { ClientCollectZippedLogsWithRemoteAction().collectLogs(null, true) }!!

    ZipFile(zip).use { file ->
      assertEquals(setOf("idea.log", "sub/other.log"), file.entries().toList().map { it.name }.toSet())
      assertEquals("client log line", file.getInputStream(file.getEntry("idea.log")).readBytes().decodeToString())
    }
    zip.delete()
  }

  @Test
  fun `the host fetches the client's zipped logs over the protocol`(@TempDir logDir: Path, @TempDir received: Path) {
    Files.writeString(logDir.resolve("idea.log"), "client log line")
    System.setProperty("idea.log.path", logDir.toString())
    val lifetime = LifetimeDefinition()
    val protocol = Protocol(lifetime)
    GetLogsModelListener().initialize(protocol)
    val session = RemoteAppSessionImpl(ClientId("guest"), protocol, lifetime)

    val zip = runBlocking { transmitLogs(BackendDiagnosticsHostImpl(session).getLog()!!, received.toString(), session) }

    ZipFile(zip).use { file ->
      assertEquals("client log line", file.getInputStream(file.getEntry("idea.log")).readBytes().decodeToString())
    }
    lifetime.terminate()
  }

  @Test
  fun `collects nothing when client logs are not asked for`() {
    assertNull(runBlocking { ClientCollectZippedLogsWithRemoteAction().collectLogs(null, false) })
  }

  @Test
  fun `shows the preview icon in the control-center menu only`() {
    val action = ClientCollectZippedLogsWithRemoteAction()
    val inMenu = AnActionEvent(Presentation(), UnattendedHostMenuLabelAction.ACTION_PLACE, null)
    val elsewhere = AnActionEvent(Presentation(), "MainMenu", null)

    action.update(inMenu)
    action.update(elsewhere)

    assertSame(AllIcons.Actions.Preview, inMenu.presentation.icon)
    assertNull(elsewhere.presentation.icon)
  }
}
