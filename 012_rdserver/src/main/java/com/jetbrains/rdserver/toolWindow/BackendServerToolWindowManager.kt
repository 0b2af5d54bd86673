package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.impl.ToolWindowManagerImpl
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.util.reactive.valueOrDefault
import java.util.concurrent.ConcurrentHashMap

open class BackendServerToolWindowManager(val project: Project) : ToolWindowManagerImpl() {
  private class Registration(val toolWindow: ToolWindow, val model: BeToolWindow)

  private val toolWindows = ConcurrentHashMap<String, Registration>()

  fun registerToolWindow(toolWindow: ToolWindow, model: BeToolWindow) {
    toolWindows[toolWindow.id] = Registration(toolWindow, model)
  }

  override fun getToolWindow(id: String): ToolWindow? = toolWindows[id]?.toolWindow

  fun isActiveToolWindow(id: String): Boolean = toolWindows[id]?.model?.state?.valueOrDefault(BeToolWindowState.Hidden) == BeToolWindowState.Active

  fun showToolWindow(id: String) {
    val model = toolWindows[id]?.model ?: return
    if (model.state.valueOrDefault(BeToolWindowState.Hidden) == BeToolWindowState.Hidden) model.state.set(BeToolWindowState.Visible)
  }

  override fun activateToolWindow(id: String, runnable: Runnable?, autoFocusContents: Boolean) {
    toolWindows[id]?.model?.state?.set(BeToolWindowState.Active)
    runnable?.run()
  }

  fun hideToolWindow(id: String, hideSide: Boolean) {
    toolWindows[id]?.model?.state?.set(BeToolWindowState.Hidden)
  }

  fun unregisterToolWindow(id: String) {
    toolWindows.remove(id)
  }

  fun getHostToolWindow(id: String): ToolWindow? = null
}
