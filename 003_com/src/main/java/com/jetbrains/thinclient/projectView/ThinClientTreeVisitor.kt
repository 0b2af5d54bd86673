package com.jetbrains.thinclient.projectView

import com.intellij.ui.tree.TreeVisitor
import com.intellij.util.ui.tree.TreeUtil
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import javax.swing.tree.TreePath

class ThinClientTreeVisitor(private val model: ThinClientProjectViewPaneBinding.Model, private val id: Int) : TreeVisitor {
  override fun visit(path: TreePath): TreeVisitor.Action =
    if (TreeUtil.getLastUserObject(ThinClientProjectViewNode::class.java, path)?.id == id) TreeVisitor.Action.INTERRUPT
    else TreeVisitor.Action.CONTINUE
}
