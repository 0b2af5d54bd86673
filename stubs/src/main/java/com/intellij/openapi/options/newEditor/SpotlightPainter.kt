// Stand-in for the host IDE platform.
package com.intellij.openapi.options.newEditor

import com.intellij.openapi.Disposable
import com.intellij.openapi.options.Configurable
import javax.swing.JComponent

class SpotlightPainter(private val target: JComponent, parent: Disposable) {
  fun update(filter: String, configurable: Configurable, component: JComponent) {
    target.repaint()
  }
}
