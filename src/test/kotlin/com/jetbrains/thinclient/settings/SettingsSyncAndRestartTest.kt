package com.jetbrains.thinclient.settings

import com.intellij.internal.statistic.persistence.UsageStatisticsPersistenceComponent
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.ex.ProjectManagerEx
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.jetbrains.codeWithMe.model.pluginSyncModel
import com.jetbrains.codeWithMe.model.syncedSettingsModel
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.services.IdeBackend
import com.jetbrains.thinclient.TestProject
import com.jetbrains.thinclient.frontendAppSessionOrNull
import com.jetbrains.thinclient.proxyOf
import java.awt.EventQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SettingsSyncAndRestartTest {
  private val lifetime = LifetimeDefinition()

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    FrontendProcessInfo.isController = false
    FrontendProcessInfo.setGuest(false)
    frontendAppSessionOrNull = null
  }

  private fun sentConsents(project: TestProject): MutableList<Boolean> {
    val sent = CopyOnWriteArrayList<Boolean>()
    IdeBackend.getInstance(project).protocol.syncedSettingsModel.dataSharingEnabled.advise(lifetime) { sent += it }
    return sent
  }

  private fun awaitEdt(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!condition() && System.currentTimeMillis() < deadline) EventQueue.invokeAndWait { }
  }

  @Test
  fun `the controller sends its statistics consent when a project opens`() {
    FrontendProcessInfo.isController = true
    UsageStatisticsPersistenceComponent.getInstance().isAllowed = true
    val project = TestProject()
    val sent = sentConsents(project)

    runBlocking { ClientDataSharingInitialSync().execute(project) }

    awaitEdt { sent.isNotEmpty() }
    assertEquals(listOf(true), sent)
  }

  @Test
  fun `a guest sends no consent`() {
    val project = TestProject()
    val sent = sentConsents(project)

    runBlocking { ClientDataSharingInitialSync().execute(project) }
    ClientDataSharingSettingsSync().consentWritten()

    EventQueue.invokeAndWait { }
    EventQueue.invokeAndWait { }
    assertTrue(sent.isEmpty())
  }

  @Test
  fun `a changed consent is sent for every open project`() {
    FrontendProcessInfo.isController = true
    UsageStatisticsPersistenceComponent.getInstance().isAllowed = false
    val first = TestProject("first")
    val second = TestProject("second")
    ProjectManagerEx.getInstanceEx().addOpenProject(first)
    ProjectManagerEx.getInstanceEx().addOpenProject(second)
    val sentFirst = sentConsents(first)
    val sentSecond = sentConsents(second)

    ClientDataSharingSettingsSync().consentWritten()

    awaitEdt { sentFirst.isNotEmpty() && sentSecond.isNotEmpty() }
    assertEquals(listOf(false), sentFirst)
    assertEquals(listOf(false), sentSecond)
  }

  @Test
  fun `restart asks the host to restart unless this client is a guest`() {
    val session = proxyOf<ClientAppSession>()
    session.protocol = Protocol(lifetime)
    frontendAppSessionOrNull = session
    val requests = CopyOnWriteArrayList<Boolean>()
    session.protocol.pluginSyncModel.restartBackend.advise(lifetime) { requests += it }

    FrontendRestartDialog().showRestartRequired()
    assertEquals(listOf(true), requests)

    FrontendProcessInfo.setGuest(true)
    FrontendRestartDialog().showRestartRequired()
    assertEquals(listOf(true), requests)

    FrontendProcessInfo.setGuest(false)
    frontendAppSessionOrNull = null
    FrontendRestartDialog().showRestartRequired()
    assertEquals(listOf(true), requests)
  }

  @Test
  fun `the restart-on-UI-change choice is kept by the application service`() {
    val manager = RestartOnUiChangeManager.getInstance()
    assertTrue(manager.getShowRestartDialogOption())
    manager.setShowRestartDialog(false)
    assertSame(manager, RestartOnUiChangeManager.getInstance())
    assertFalse(RestartOnUiChangeManager.getInstance().getShowRestartDialogOption())
    manager.setShowRestartDialog(true)
  }
}
