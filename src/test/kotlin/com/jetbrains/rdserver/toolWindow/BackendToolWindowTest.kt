package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowAnchor
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.openapi.wm.ToolWindowManager
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowPosition
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.intellij.codeWithMe.ClientId
import com.jetbrains.rdserver.TestAppSession
import com.jetbrains.rdserver.TestProjectSession
import com.jetbrains.thinclient.TestProject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BackendToolWindowTest {
  private class CountingFactory : ToolWindowFactory {
    var contentCreations = 0
    var inits = 0

    override fun createToolWindowContent(project: Project, toolWindow: ToolWindow) {
      contentCreations++
    }

    override fun init(toolWindow: ToolWindow) {
      inits++
    }

    override fun shouldBeAvailable(project: Project) = false
  }

  private val project = TestProject()
  private val manager = BackendServerToolWindowManager(project).also { project.services[ToolWindowManager::class.java] = it }
  private val session = TestProjectSession(project)
  private val lifetime = LifetimeDefinition()

  private fun model() = BeToolWindow(BeLabel().apply { text.set("Terminal") }, BeToolWindowPosition.Bottom, canCloseContents = true, sideTool = false)

  @Test
  fun `tool window shows, activates and hides through the backend manager`() {
    val model = model()
    val toolWindow = BackendToolWindow("Terminal", session, model, null, lifetime)
    manager.registerToolWindow(toolWindow, model)

    assertSame(project, toolWindow.project)
    assertEquals(ToolWindowAnchor.BOTTOM, toolWindow.anchor)
    assertEquals("Terminal", toolWindow.stripeTitle)
    assertFalse(toolWindow.isVisible)

    toolWindow.show(null)
    assertEquals(BeToolWindowState.Visible, model.state.valueOrNull)
    assertTrue(toolWindow.isVisible)
    assertFalse(toolWindow.isActive)

    toolWindow.activate(null, true, false)
    assertTrue(toolWindow.isActive)

    toolWindow.hide(null)
    assertFalse(toolWindow.isVisible)

    toolWindow.remove()
    assertNull(manager.getToolWindow("Terminal"))
    lifetime.terminate()
  }

  @Test
  fun `each client's tool window keeps its own state`() {
    val otherSession = TestProjectSession(project, TestAppSession(ClientId("guest-2")))
    val modelA = model()
    val modelB = model()
    val windowA = BackendToolWindow("Terminal", session, modelA, null, lifetime)
    val windowB = BackendToolWindow("Terminal", otherSession, modelB, null, lifetime)
    manager.registerToolWindow(windowA, modelA)
    manager.registerToolWindow(windowB, modelB)
    assertSame(windowB, ClientId.withClientId(otherSession.clientId) { manager.getToolWindow("Terminal") })

    windowA.activate(null, true, false)
    assertTrue(windowA.isActive)
    assertFalse(windowB.isVisible)

    windowA.remove()
    assertNull(ClientId.withClientId(session.clientId) { manager.getToolWindow("Terminal") })
    windowB.show(null)
    assertEquals(BeToolWindowState.Visible, modelB.state.valueOrNull)

    val hostModel = model()
    val hostWindow = BackendToolWindow("Terminal", TestProjectSession(project, TestAppSession(ClientId.localId)), hostModel, null, lifetime)
    manager.registerToolWindow(hostWindow, hostModel)
    assertSame(hostWindow, manager.getHostToolWindow("Terminal"))
    lifetime.terminate()
  }

  @Test
  fun `factory content is created once and availability hides the window`() {
    val model = model()
    val factory = CountingFactory()
    val toolWindow = BackendToolWindow("Build", session, model, factory, lifetime)
    manager.registerToolWindow(toolWindow, model)

    assertNull(toolWindow.contentManagerIfCreated)
    toolWindow.init()
    toolWindow.init()
    assertEquals(1, factory.inits)
    assertFalse(toolWindow.isAvailable)

    toolWindow.contentManager
    toolWindow.contentManager
    assertEquals(1, factory.contentCreations)

    toolWindow.setAvailable(true)
    toolWindow.show(null)
    assertTrue(toolWindow.isVisible)
    ClientId.withClientId(session.clientId) { toolWindow.setAvailable(false) }
    assertFalse(toolWindow.isVisible)
    lifetime.terminate()
  }
}
