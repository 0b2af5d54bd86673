/*
 * Builds a Swing list model of the text that a component's renderer draws. A renderer listener is
 * registered under a fresh lifetime, then a host repaint is forced, and the repaint callback
 * terminates that lifetime, which bounds the listener's registration.
 */
package com.jetbrains.thinclient.lux.actions

import com.jetbrains.rd.ide.model.LxDrawOperation
import com.jetbrains.rd.ide.model.LxDrawTextCommand
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.lux.holders.LuxFrontendComponentHolder
import com.jetbrains.thinclient.lux.rendering.LuxRendererListener
import javax.swing.AbstractListModel

internal class LuxInspectorTextList(holder: LuxFrontendComponentHolder) : AbstractListModel<String>() {
  private val allText = mutableListOf<String>()
  init {
    val listener = object : LuxRendererListener {
      override fun afterDrawOperationAppliedOnBuffer(operation: LxDrawOperation) {
        // Only text draw commands contribute, and other operations are ignored.
        val command = operation.command as? LxDrawTextCommand ?: return
        val text = command.text.trim()
        if (text.isEmpty()) return
        allText.add(text)
        // Announces one appended row, so the third stored string gives the interval 2..2.
        fireIntervalAdded(this@LuxInspectorTextList, allText.size - 1, allText.size - 1)
      }
    }
    val lifetimeDefinition = LifetimeDefinition()
    holder.panel.addRendererListener(lifetimeDefinition, listener)
    holder.panel.forceHostToRepaint {
      lifetimeDefinition.terminate()
    }
  }

  override fun getSize(): Int = allText.size

  override fun getElementAt(index: Int): String {
    return allText[index]
  }
}
