/*
 * Shows a thin-client project tree as a standard IDE project view pane, taking its id, title,
 * icon, popup actions and drag-and-drop flag from `binding.model`. `ThinClientTreeModel` feeds an
 * `AsyncTreeModel`, which backs the `ThinClientProjectViewTree` built once in `createComponent`.
 * `createComponent` also installs the double-click, Escape, Enter, popup, speed-search and
 * drag-and-drop handlers. Updates, presentation refreshes and selection all go through the async
 * model, and selection returns promises. `createComponent` must run before updates or selection do
 * anything: `updateFromRoot` rejects while the tree is null, and `updatePresentationsFromRoot`
 * returns early.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.icons.AllIcons
import com.intellij.ide.actions.OpenInRightSplitActionProvider
import com.intellij.ide.dnd.DnDManager
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.openapi.util.ActionCallback
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.ui.DoubleClickListener
import com.intellij.ui.PopupHandler
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.TreeUIHelper
import com.intellij.ui.tree.AsyncTreeModel
import com.intellij.ui.tree.RestoreSelectionListener
import com.intellij.ui.tree.TreeVisitor
import com.intellij.util.application
import com.intellij.util.ui.tree.TreeUtil
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDSource
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDTarget
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.SwingUtilities
import javax.swing.ToolTipManager
import javax.swing.tree.TreePath
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.Promises

class ThinClientProjectViewPane(val binding: ThinClientProjectViewPaneBinding) :
  AbstractProjectViewPane(binding.project),
  AbstractProjectViewPane.ProjectViewPaneWithAsyncSelect {

  override fun getId(): String = binding.model.id

  override fun getWeight(): Int = binding.model.weight

  override fun getTitle(): String = binding.model.name

  override fun getIcon(): Icon = binding.model.icon?.fromModel() ?: AllIcons.Toolwindows.ToolWindowProject

  override fun supportsManualOrder(): Boolean = false

  override fun supportsAbbreviatePackageNames(): Boolean = false

  override fun supportsCompactDirectories(): Boolean = false

  override fun supportsFlattenModules(): Boolean = false

  override fun supportsHideEmptyMiddlePackages(): Boolean = false

  override fun supportsShowExcludedFiles(): Boolean = false

  override fun supportsShowLibraryContents(): Boolean = false

  override fun supportsShowModules(): Boolean = false

  override fun supportsFoldersAlwaysOnTop(): Boolean = false

  override fun supportsSortByType(): Boolean = false

  override fun supportsSortByTime(): Boolean = false

  private val myTreeModel: ThinClientTreeModel = ThinClientTreeModel(binding)
  /**
   * Wraps the synchronous model so the tree loads children asynchronously; the pane is passed as
   * the parent disposable, tying the async model's lifetime to this pane.
   */
  private val myAsyncTreeModel: AsyncTreeModel = AsyncTreeModel(myTreeModel, true, this)

  val model: ThinClientTreeModel = myTreeModel

  val selectInTarget: ThinClientProjectViewSelectInTarget = ThinClientProjectViewSelectInTarget(this)

  /**
   * Holds the tree while the component exists; it is set in `createComponent` and cleared in
   * `dispose`, so observers see null once the pane is gone.
   */
  val treeProperty = Property<JTree?>(null)

  override fun createComponent(): JComponent {
    // Truncates the literal to an `Int` salt, shared by both `decodeString` calls in this method.
    val stringSalt = 98786743968752L.toInt()
    // The tree and its handlers are built only once; later calls reuse the tree and only reach the
    // panel branch below.
    if (myTree == null) {
      myTree = ThinClientProjectViewTree(myProject, myAsyncTreeModel)

      myTree!!.name = getId() + decodeString(-1798804680 - 6926, -1798804680 - 3690, stringSalt)
      myTree!!.isRootVisible = false
      myTree!!.showsRootHandles = true

      TreeUtil.installActions(myTree!!)
      ToolTipManager.sharedInstance().registerComponent(myTree)
      val projectTree = myTree
      // Double-clicking a node navigates to it
      object : DoubleClickListener() {
        override fun onDoubleClick(event: MouseEvent): Boolean {
          // Returning false for clicks off a row, on non-project nodes or on nodes that cannot
          // navigate leaves the double click to other handlers.
          val path = projectTree.getPathForLocation(event.x, event.y) ?: return false
          val node = TreeUtil.getLastUserObject(ThinClientProjectViewNode::class.java, path) ?: return false
          if (!node.canNavigate()) return false
          node.navigate(true)
          return true
        }
      }.installOn(myTree!!)

      initTreeHandlers()
      enableDnD()

      TreeUIHelper.getInstance().installTreeSpeedSearch(myTree!!)
      treeProperty.set(myTree)

      myTree!!.addMouseListener(object : MouseAdapter() {
        override fun mousePressed(e: MouseEvent) {
          val clickedTree = e.component as? JTree ?: return
          // A press with any button other than the left one on empty space clears the selection; a
          // left press, or a press on a row, keeps it.
          if (e.button != MouseEvent.BUTTON1 && clickedTree.getPathForLocation(e.x, e.y) == null) {
            clickedTree.clearSelection()
          }
        }
      })

      myTree!!.addTreeSelectionListener(RestoreSelectionListener())

      PopupHandler.installPopupMenu(tree, binding.model.popupActionGroup,
                                    decodeString(-1798804680 - 6923, 1798804680 + 24130, stringSalt))
    }
    if (myPanel == null) {
      // The scroll pane is created once; on later calls the existing panel only has its Swing UI
      // delegates refreshed.
      myPanel = ScrollPaneFactory.createScrollPane(myTree)
    } else {
      SwingUtilities.updateComponentTreeUI(myPanel)
    }

    return myPanel!!
  }

  override fun dispose() {
    // Cleared before the base dispose so listeners on the property drop the tree first.
    treeProperty.set(null)
    super.dispose()
  }

  private fun initTreeHandlers() {
    object : DumbAwareAction() {
      override fun getActionUpdateThread() = ActionUpdateThread.EDT
      override fun actionPerformed(e: AnActionEvent) {
        // Escape cancels a pending cut and reloads from the root; `update` enables it only while
        // some node is marked as cut.
        ThinClientCopyPasteProvider.cutMarker.clear()
        updateFromRoot()
      }
      override fun update(e: AnActionEvent) {
        e.presentation.isEnabled = ThinClientCopyPasteProvider.cutMarker.any()
      }
    }.registerCustomShortcutSet(CommonShortcuts.ESCAPE, tree)

    object : DumbAwareAction() {
      override fun getActionUpdateThread() = ActionUpdateThread.EDT
      override fun actionPerformed(e: AnActionEvent) {
        // Enter navigates to all selected navigable ids at once; it is disabled when none are
        // selected.
        binding.navigate(e.getNavigatableIDs(), true)
      }
      override fun update(e: AnActionEvent) {
        e.presentation.isEnabled = e.getNavigatableIDs().isNotEmpty()
      }
    }.registerCustomShortcutSet(CommonShortcuts.ENTER, tree)
  }

  override fun uiDataSnapshot(sink: DataSink) {
    super.uiDataSnapshot(sink)

    sink[PlatformDataKeys.DELETE_ELEMENT_PROVIDER] = ThinClientCopyPasteProvider
    sink[PlatformDataKeys.COPY_PROVIDER] = ThinClientCopyPasteProvider
    sink[PlatformDataKeys.CUT_PROVIDER] = ThinClientCopyPasteProvider
    sink[PlatformDataKeys.PASTE_PROVIDER] = ThinClientCopyPasteProvider

    val nodes = selectedNodes
    val virtualFiles = selectedVirtualFiles
    // Single-item keys get null unless exactly one item is selected; for example, two selected
    // files give a null `VIRTUAL_FILE` and a two-element array.
    sink[PlatformCoreDataKeys.SELECTED_ITEM] = nodes.singleOrNull()
    sink[PlatformCoreDataKeys.SELECTED_ITEMS] = nodes
    sink[CommonDataKeys.VIRTUAL_FILE] = virtualFiles.singleOrNull()
    // An empty selection publishes null rather than an empty array.
    sink[CommonDataKeys.VIRTUAL_FILE_ARRAY] = virtualFiles.ifEmpty { null }

    // Always claims it can open in the right split, then navigates with a third `true` argument
    // passed to the binding.
    sink[OpenInRightSplitActionProvider.DATA_KEY] = object : OpenInRightSplitActionProvider() {
      override fun canOpenInRightSplit(e: AnActionEvent): Boolean {
        return true
      }

      override fun openInRightSplit(e: AnActionEvent): Boolean {
        binding.navigate(e.getNavigatableIDs(), true, true)
        return true
      }
    }
  }

  override fun enableDnD() {
    // No drag-and-drop in a headless environment; otherwise dragging is enabled only when both the
    // model flag and the registry flag are true.
    if (application.isHeadlessEnvironment) return
    val enabled = binding.model.dndEnabled
    if (enabled && Registry.`is`(decodeString(-1777440270 - -18912, -1777440270 - -27798, 122885826838533L.toInt()))) {
      myTree!!.isDragEnabled = true

      val dndTarget = ThinClientDnDTarget(this)
      val dndSource = ThinClientDnDSource(this)

      val dndManager = DnDManager.getInstance()

      dndManager.registerSource(dndSource, myTree)
      dndManager.registerTarget(dndTarget, myTree)
    }
  }

  override fun createSelectInTarget(): ThinClientProjectViewSelectInTarget = selectInTarget

  /**
   * The restore flag is ignored; both overloads behave the same.
   */
  override fun updateFromRoot(restoreExpandedPaths: Boolean): ActionCallback = updateFromRoot()

  fun updateFromRoot(): ActionCallback {
    // Returns REJECTED before `createComponent` has built the tree; otherwise it invalidates the
    // model and reports DONE at once, without waiting for the reload.
    if (myTree == null) return ActionCallback.REJECTED
    myTreeModel.invalidate()
    return ActionCallback.DONE
  }

  fun updatePresentationsFromRoot() {
    if (myTree == null) return

    myTreeModel.runOrInvokeLater {
      val visiblePaths = mutableListOf<TreePath>()
      // Visits only nodes already loaded (`allowLoading` is false) and collects every path, then
      // refreshes their presentation without a structure change.
      myAsyncTreeModel.accept(TreeVisitor {
        visiblePaths.add(it)
        TreeVisitor.Action.CONTINUE
      }, false).onSuccess { myTreeModel.refresh(visiblePaths, false) }
    }
  }

  fun refresh(visitor: TreeVisitor, allowLoading: Boolean, structure: Boolean) {
    myTreeModel.runOrInvokeLater {
      myAsyncTreeModel.accept(visitor, allowLoading).onSuccess {
        // A null result means the visitor matched no path, so nothing is refreshed.
        if (it == null) return@onSuccess
        myTreeModel.refresh(listOf(it), structure)
      }
    }
  }

  override fun select(element: Any?, file: VirtualFile?, requestFocus: Boolean) {
    selectCB(element, file, requestFocus)
  }

  override fun selectCB(element: Any?, file: VirtualFile?, requestFocus: Boolean): ActionCallback {
    val result = ActionCallback()
    (if (element !is ThinClientProjectViewNode || element.id == null) Promises.cancelledPromise<TreePath>() else select(element.id!!, requestFocus))
      .onSuccess { result.setDone() }
      .onError {
        // Without a file there is no fallback, so the callback is rejected.
        if (file != null) selectInTarget
          .selectIn(myProject, file, requestFocus)
          .onSuccess { result.setDone() }
          .onError { result.setRejected() }
        else result.setRejected()
      }
    return result
  }

  fun select(id: Int, requestFocus: Boolean): Promise<TreePath>  {
    val stringSalt = 102345804113661L.toInt()
    // Finds the node by numeric id; the debug message is built only when debug logging is on.
    val visitor = ThinClientTreeVisitor(binding.model, id)
    LOG.debug {
      decodeString(1028375220 + 37506, 1028375220 + 22318, stringSalt) + id +
      decodeString(1028375220 + 37507, -1028375220 - 43016, stringSalt) + requestFocus
    }
    return select(visitor, requestFocus)
  }

  fun select(visitor: TreeVisitor, requestFocus: Boolean): Promise<TreePath> =
    TreeUtil.promiseMakeVisible(tree, visitor).onSuccess {
      if (it == null) return@onSuccess
      TreeUtil.selectPath(tree, it)
      if (requestFocus) tree.requestFocus()
    }

  private val selectedNodes: Array<AbstractTreeNode<*>> get() = super.getSelectedNodes(AbstractTreeNode::class.java).toTypedArray()

  /**
   * Only `ThinClientProjectViewNode`s with a non-null virtual file contribute, so this array can
   * be shorter than `selectedNodes`.
   */
  private val selectedVirtualFiles: Array<VirtualFile>
    get() = selectedNodes.mapNotNull { node -> (node as? ThinClientProjectViewNode)?.virtualFile }.toTypedArray()

  private var myPanel: JComponent? = null

  private companion object {
    /**
     * Per-position masks, cycled every seven characters while unpacking a chunk.
     */
    private val CHUNK_MASKS = intArrayOf(99, 31, 73, 115, 125, 83, 101)

    /**
     * Has 256 entries, so the low byte of any character is a valid index.
     */
    private val KEY_TABLE = intArrayOf(
      44, 170, 11, 97, 179, 43, 150, 246, 226, 252,
      5, 191, 78, 35, 148, 24, 73, 41, 219, 237,
      61, 30, 157, 217, 0, 136, 203, 26, 103, 146,
      50, 46, 12, 180, 65, 144, 222, 14, 54, 201,
      120, 117, 84, 166, 90, 22, 124, 235, 34, 17,
      81, 134, 239, 214, 149, 183, 125, 221, 122, 140,
      29, 131, 218, 220, 132, 48, 63, 247, 243, 224,
      177, 40, 38, 18, 83, 195, 205, 52, 145, 188,
      37, 51, 105, 194, 10, 16, 85, 109, 128, 45,
      228, 27, 253, 165, 114, 139, 23, 25, 193, 143,
      104, 248, 98, 102, 115, 211, 162, 233, 75, 133,
      238, 57, 141, 240, 60, 32, 156, 79, 250, 241,
      39, 119, 142, 111, 169, 67, 135, 36, 242, 56,
      66, 6, 172, 28, 19, 86, 4, 208, 13, 225,
      227, 106, 112, 216, 70, 206, 151, 199, 127, 95,
      234, 236, 168, 71, 147, 152, 159, 230, 245, 174,
      202, 210, 101, 223, 49, 9, 64, 92, 68, 62,
      181, 1, 8, 163, 198, 77, 55, 164, 249, 121,
      153, 155, 137, 82, 200, 254, 116, 231, 187, 93,
      42, 167, 244, 15, 204, 20, 118, 33, 213, 232,
      184, 189, 94, 87, 255, 72, 185, 110, 182, 207,
      126, 3, 88, 123, 107, 251, 178, 176, 100, 89,
      108, 160, 2, 7, 31, 138, 96, 99, 80, 74,
      21, 76, 69, 196, 47, 190, 173, 53, 186, 215,
      154, 130, 129, 197, 113, 175, 209, 91, 158, 58,
      59, 212, 192, 171, 161, 229
    )

    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(25).also { strings ->
      val next = unpackStrings("", 7, 69, strings, 0)
      // The second blob fills slots starting at the first index the first call left free.
      unpackStrings("", 4, 119, strings, next)
    }

    /**
     * Decode cache with the same 25 slots as `encryptedStrings`; each slot is decoded once, then
     * served from here.
     */
    private val decodedStrings = arrayOfNulls<String>(25)

    /** Splits a length-prefixed blob into its chunks, unmasking each with [key]; returns the next free slot. */
    private fun unpackStrings(blob: String, firstLength: Int, key: Int, out: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var index = -1
      while (true) {
        index++
        val chars = blob.substring(index, index + length).toCharArray()
        for (pos in chars.indices) {
          // Each character is xored with the chunk key combined with the mask for its position
          // modulo seven.
          chars[pos] = (chars[pos].code xor (key xor CHUNK_MASKS[pos % 7])).toChar()
        }
        out[count++] = String(chars).intern()
        index += length
        if (index >= blob.length) return count
        // The character just after a chunk holds the next chunk's length; the loop stops once the
        // index reaches the blob's end.
        length = blob[index].code
      }
    }

    /** Decodes (and caches) one of the stored strings. */
    private fun decodeString(selector: Int, seed: Int, salt: Int): String {
      // The slot is masked to 16 bits but must land in 0..24 to index the 25-entry arrays.
      val slot = (selector xor salt xor 0x33d9) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The first character's low byte selects an offset from `KEY_TABLE`, which is subtracted
      // from both starting keys.
      val offset = KEY_TABLE[chars[0].code and 0xff]
      val mixed = seed xor salt
      var evenKey = (mixed and 0xff) - offset
      // Keeps the key in 0..255; for example, a low byte of 10 and an offset of 40 give -30, which
      // becomes 226.
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (pos in chars.indices) {
        if (pos % 2 == 0) {
          chars[pos] = (chars[pos].code xor evenKey).toChar()
          // Rotates the 8-bit key right by three and mixes in the just-decoded character, so each
          // even position depends on the previous even one; for example, key 1 rotates to 32
          // before the xor.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
        } else {
          chars[pos] = (chars[pos].code xor oddKey).toChar()
          // Odd positions keep their own rolling key, seeded from the second byte of the mixed
          // seed and salt.
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
