package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.impl.ToolWindowManagerImpl
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.util.reactive.valueOrDefault
import java.util.concurrent.ConcurrentHashMap

open class BackendServerToolWindowManager(val project: Project) : ToolWindowManagerImpl() {
  private class Registration(val toolWindow: ToolWindow, val model: BeToolWindow)

  private val toolWindows = ConcurrentHashMap<Pair<ClientId, String>, Registration>()

  private fun key(id: String, clientId: ClientId = ClientId.current) = clientId to id

  fun registerToolWindow(toolWindow: ToolWindow, model: BeToolWindow) {
    val clientId = (toolWindow as? BackendToolWindow)?.session?.clientId ?: ClientId.current
    toolWindows[key(toolWindow.id, clientId)] = Registration(toolWindow, model)
  }

  override fun getToolWindow(id: String): ToolWindow? = toolWindows[key(id)]?.toolWindow

  fun isActiveToolWindow(id: String): Boolean = toolWindows[key(id)]?.model?.state?.valueOrDefault(BeToolWindowState.Hidden) == BeToolWindowState.Active

  fun showToolWindow(id: String) {
    val model = toolWindows[key(id)]?.model ?: return
    if (model.state.valueOrDefault(BeToolWindowState.Hidden) == BeToolWindowState.Hidden) model.state.set(BeToolWindowState.Visible)
  }

  override fun activateToolWindow(id: String, runnable: Runnable?, autoFocusContents: Boolean) {
    toolWindows[key(id)]?.model?.state?.set(BeToolWindowState.Active)
    runnable?.run()
  }

  fun hideToolWindow(id: String, hideSide: Boolean) {
    toolWindows[key(id)]?.model?.state?.set(BeToolWindowState.Hidden)
  }

  fun unregisterToolWindow(id: String) {
    toolWindows.remove(key(id))
  }

  fun getHostToolWindow(id: String): ToolWindow? = toolWindows[key(id, ClientId.localId)]?.toolWindow
}
