// Stand-in for the host IDE platform.
package com.intellij.ide.ui

import com.intellij.openapi.project.Project
import javax.swing.JComponent
import javax.swing.JPanel

class ShowingContainer private constructor() : JPanel() {
  companion object {
    private val instance = ShowingContainer()

    @JvmStatic
    fun getInstance(project: Project?): ShowingContainer = instance
  }

  fun add(component: JComponent) {
    super.add(component)
  }

  fun remove(component: JComponent) {
    super.remove(component)
  }
}
