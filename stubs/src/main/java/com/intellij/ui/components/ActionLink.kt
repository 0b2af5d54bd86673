// Stand-in for the host IDE platform.
package com.intellij.ui.components

import java.awt.event.ActionEvent
import javax.swing.JButton

open class ActionLink(text: String, perform: (ActionEvent) -> Unit) : JButton(text) {
  init {
    addActionListener { perform(it) }
  }
}
