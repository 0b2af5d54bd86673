/*
 * Lets the thin client's project view act as a drag source. The pane's current selection is read
 * both to decide whether a drag may begin and to build the drag bean, which carries the first
 * node's name and every id the selected nodes have. The label shown while dragging comes from that
 * bean, or, for local files, from the transferable's file list. When a drag ends in a failed drop
 * with the pointer outside the window, a copy request for those ids is built and passed to
 * scheduleRunDndActionOnBackend off the EDT.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDAction
import com.intellij.ide.dnd.DnDDragStartBean
import com.intellij.ide.dnd.DnDEvent
import com.intellij.openapi.application.EDT
import com.jetbrains.codeWithMe.model.DndFileFromBackendToClientFs
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rdclient.projectView.DnDClientSource
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.awt.Component
import java.awt.Point
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.awt.dnd.DragSourceDropEvent
import java.io.File
import java.io.IOException
import javax.swing.SwingUtilities

class ThinClientDnDSource(private val pane: ThinClientProjectViewPane) :
  DnDClientSource(pane) {
  /**
   * Any selected object allows the drag to begin, even one that is not a project-view node, so
   * startDragging may still return null afterwards.
   */
  override fun canStartDragging(action: DnDAction?, dragOrigin: Point): Boolean {
    return pane.getSelectedUserObjects().any()
  }

  override fun startDragging(action: DnDAction?, dragOrigin: Point): DnDDragStartBean? {
    val nodes = pane.getSelectedUserObjects()
      .filterIsInstance<ThinClientProjectViewNode>()
    // No drag starts when no selected object is a project-view node, or when none of the nodes has
    // an id.
    if (nodes.isEmpty()) return null

    // The label comes from the first node alone, even if that node has no id and is left out of
    // the ids.
    val startingBeanName = nodes.first().getName()
    val ids = nodes.mapNotNull { it.id }
    return if (ids.any())
      DnDDragStartBean(ThinClientDndAttachedObject.ProjectViewItems(startingBeanName, ids))
    else
      null
  }

  override fun getName(bean: DnDDragStartBean): String? {
    return when (val attachedObject = bean.attachedObject) {
      is ThinClientDndAttachedObject.ProjectViewItems -> attachedObject.name
      is ThinClientDndAttachedObject.LocalFiles -> getCopiedFileName(attachedObject)
      else -> null
    }
  }

  override fun dragDropEnd(dragEvent: DnDEvent?, dropEvent: DragSourceDropEvent?) {
    if (dragEvent == null || dropEvent == null) return
    // Only failed drops are handled here, because a successful drop means some target already
    // accepted the items.
    if (dropEvent.dropSuccess) return

    val projectViewItems = dragEvent.attachedObject as? ThinClientDndAttachedObject.ProjectViewItems ?: return

    pane.binding.lifetime.coroutineScope.launch(Dispatchers.EDT) {
      // The drop location is in screen coordinates, so it is converted into the root pane's
      // coordinates before contains checks whether the pointer is still over the window.
      val currentMouseLocation = dropEvent.location ?: return@launch
      val treeRootPane = SwingUtilities.getRootPane(pane.tree as Component) ?: return@launch
      SwingUtilities.convertPointFromScreen(currentMouseLocation, treeRootPane)
      if (treeRootPane.contains(currentMouseLocation)) {
        // dropped inside the window, nothing to copy to the client file system
        return@launch
      }

      // dropped outside the window: copy the dragged items to the client file system
      val sourceData = createProjectViewToClientFsDndRequest(projectViewItems) ?: return@launch
      // The backend action is scheduled on the default dispatcher instead of the EDT.
      withContext(Dispatchers.Default) {
        scheduleRunDndActionOnBackend(sourceData, pane)
      }
    }
  }

  private fun createProjectViewToClientFsDndRequest(source: ThinClientDndAttachedObject.ProjectViewItems): AbstractRdProjectViewDndAction {
    return DndFileFromBackendToClientFs((source.ids), RdDndActionType.Copy, RdDndOrderType.None)
  }

  @Suppress("UNCHECKED_CAST")
  private fun getCopiedFileName(data: ThinClientDndAttachedObject.LocalFiles): String {
    // The list is empty when the transferable is null, lacks the file-list flavor, throws while
    // delivering it, or returns something that is not a List.
    val files = run {
      val transferable = data.filesTransferable
      when (transferable?.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
        true -> try {
          transferable.getTransferData(DataFlavor.javaFileListFlavor) as? List<File>
        }
        catch (e: UnsupportedFlavorException) {
          null
        }
        catch (e: IOException) {
          null
        }
        else -> null
      }
    } ?: emptyList()
    return when {
      files.isEmpty() -> PlatformFrontendSplitBundle.message("dnd.copied.anonymous.files")
      else -> PlatformFrontendSplitBundle.message("dnd.copied.file.and.more", files.first().name, files.size - 1)
    }
  }
}
