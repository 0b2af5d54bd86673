package com.jetbrains.thinclient.projectView

import com.intellij.util.ui.UIUtil
import javax.swing.tree.DefaultMutableTreeNode
import javax.swing.tree.DefaultTreeModel
import javax.swing.tree.TreeNode
import javax.swing.tree.TreePath

class ThinClientTreeModel(val binding: ThinClientProjectViewPaneBinding) : DefaultTreeModel(DefaultMutableTreeNode()) {
  fun invalidate() {
    runOrInvokeLater { reload() }
  }

  fun runOrInvokeLater(action: () -> Unit) {
    UIUtil.invokeLaterIfNeeded(action)
  }

  fun refresh(paths: List<TreePath>, structure: Boolean) {
    for (path in paths) {
      val node = path.lastPathComponent as? TreeNode ?: continue
      if (structure) nodeStructureChanged(node) else nodeChanged(node)
    }
  }
}
