// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.projectView

import com.intellij.ide.dnd.DnDAction
import com.intellij.ide.dnd.DnDDragStartBean
import com.intellij.ide.dnd.DnDEvent
import com.intellij.ide.dnd.DnDSource
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import java.awt.Point
import java.awt.dnd.DragSourceDropEvent

abstract class DnDClientSource(protected val projectViewPane: AbstractProjectViewPane) : DnDSource {
  abstract fun canStartDragging(action: DnDAction?, dragOrigin: Point): Boolean

  abstract fun startDragging(action: DnDAction?, dragOrigin: Point): DnDDragStartBean?

  abstract fun getName(bean: DnDDragStartBean): String?

  open fun dragDropEnd(dragEvent: DnDEvent?, dropEvent: DragSourceDropEvent?) {
  }
}
