package com.jetbrains.thinclient.projectView

import com.intellij.ide.SelectInTarget
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.ui.tree.TreeVisitor
import com.intellij.util.ui.tree.TreeUtil
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import javax.swing.tree.TreePath
import org.jetbrains.concurrency.Promise

class ThinClientProjectViewSelectInTarget(private val pane: ThinClientProjectViewPane) : SelectInTarget {
  fun selectIn(project: Project, file: VirtualFile, requestFocus: Boolean): Promise<TreePath> =
    pane.select(TreeVisitor { path ->
      if (TreeUtil.getLastUserObject(ThinClientProjectViewNode::class.java, path)?.virtualFile == file) TreeVisitor.Action.INTERRUPT
      else TreeVisitor.Action.CONTINUE
    }, requestFocus)
}
