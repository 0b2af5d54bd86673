package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.wm.ToolWindow
import com.intellij.ui.content.Content
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerListener
import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.StatusText
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JComponent
import javax.swing.JPanel

internal class BackendContentManager(val toolWindow: ToolWindow) : ContentManager {
  private val listeners = CopyOnWriteArrayList<ContentManagerListener>()
  private val panel = ContentPanel()

  private class ContentPanel : JPanel(), ComponentWithEmptyText {
    private val emptyText = object : StatusText() {}

    override fun getEmptyText(): StatusText = emptyText
  }

  override fun getComponent(): JComponent = panel

  override fun getSelectedContent(): Content? = null

  override fun addContentManagerListener(listener: ContentManagerListener) {
    listeners.add(listener)
  }

  override fun dispose() {
    listeners.clear()
  }
}
