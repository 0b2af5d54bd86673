// Stand-in for the host IDE platform.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project

interface ToolWindowFactory {
  fun createToolWindowContent(project: Project, toolWindow: ToolWindow)

  fun init(toolWindow: ToolWindow) {}

  fun shouldBeAvailable(project: Project): Boolean = true

  suspend fun manage(toolWindow: ToolWindow, toolWindowManager: ToolWindowManager) {}
}
