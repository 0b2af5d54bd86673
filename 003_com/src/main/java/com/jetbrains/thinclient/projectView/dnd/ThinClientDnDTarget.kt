/*
 * Handles drag-and-drop onto thin-client project view nodes and hands each accepted drop to the
 * pane as a backend action. getSource turns the dragged object into either project view items or,
 * for native drags carrying a file list, local files. getTarget takes the last node of the tree
 * path. execute builds DndItemsInsideSelf for items or DndFileFromClientFsToBackend for local
 * files, then schedules it through scheduleRunDndActionOnBackend.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDNativeTarget
import com.jetbrains.codeWithMe.model.DndFileFromClientFsToBackend
import com.jetbrains.codeWithMe.model.DndItemsInsideSelf
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rdclient.projectView.DnDClientTarget
import com.jetbrains.rdserver.clipboard.toRemoteFileAddress
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import java.io.IOException
import javax.swing.tree.TreePath

internal class ThinClientDnDTarget(private val pane: ThinClientProjectViewPane) :

  DnDClientTarget<ThinClientDndAttachedObject, ThinClientProjectViewNode>(pane) {
  override fun getSource(obj: Any): ThinClientDndAttachedObject? {
    // Objects that are already ThinClientDndAttachedObject pass through unchanged; a native event
    // is accepted only when its transferable offers javaFileListFlavor, and anything else returns
    // null.
    return obj as? ThinClientDndAttachedObject
           ?: if (obj is DnDNativeTarget.EventInfo && obj.isFileFromLocalFileSystem()) ThinClientDndAttachedObject.LocalFiles(obj.transferable) else null
  }

  private fun DnDNativeTarget.EventInfo.isFileFromLocalFileSystem(): Boolean {
    return transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
  }

  override fun getTarget(path: TreePath): ThinClientProjectViewNode? {
    return path.lastPathComponent as? ThinClientProjectViewNode
  }

  override fun isApplicableFor(source: ThinClientDndAttachedObject,
                               target: ThinClientProjectViewNode,
                               orderType: RdDndOrderType,
                               actionType: RdDndActionType): Boolean {
    // a single item can't be dropped onto itself
    if ((source as? ThinClientDndAttachedObject.ProjectViewItems)?.ids?.singleOrNull() == target.id) return false
    // Selections of several items and all local-file drops are accepted for any target.
    return true
  }

  override fun getTargetOrderType(target: ThinClientProjectViewNode): RdDndTargetType {
    // Nodes without a descriptor fall back to Default.
    return target.descriptor?.dndTargetType ?: RdDndTargetType.Default
  }

  override fun execute(source: ThinClientDndAttachedObject, target: ThinClientProjectViewNode, orderType: RdDndOrderType, actionType: RdDndActionType) {
    // A target without an id cannot be named in the action, so the drop is ignored.
    val targetId = target.id ?: return

    when (source) {
      is ThinClientDndAttachedObject.ProjectViewItems -> scheduleRunDndActionOnBackend(
        DndItemsInsideSelf(source.ids, targetId, actionType, orderType),
        pane
      )
      is ThinClientDndAttachedObject.LocalFiles -> {
        val transferable = source.filesTransferable
        // A missing transferable, an unsupported flavor or an IOException all yield null, which
        // ends the drop below.
        val transferData = if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) try {
          transferable.getTransferData(DataFlavor.javaFileListFlavor) as? List<*>
        }
        catch (e: UnsupportedFlavorException){
          null
        }
        catch (e: IOException ){
          null
        }
        else null
        transferData ?: return
        // Each entry is cast to File, and its absolute path becomes a remote file address, keeping
        // the list order.
        val filesToSend = transferData.mapTo(ArrayList(transferData.size)) { (it as File).absolutePath.toRemoteFileAddress() }

        // An empty file list sends nothing to the backend.
        if (filesToSend.isEmpty()) return
        scheduleRunDndActionOnBackend(DndFileFromClientFsToBackend(filesToSend, targetId, actionType, orderType), pane)
      }
    }
  }

}
