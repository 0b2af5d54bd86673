package com.jetbrains.thinclient.projectView.nodes

import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPaneBinding

class ThinClientProjectViewNode(
  private val binding: ThinClientProjectViewPaneBinding,
  val id: Int?,
  private val name: String,
  val virtualFile: VirtualFile?,
  val descriptor: Descriptor?,
) : AbstractTreeNode<Int?>(binding.project, id) {
  class Descriptor(val dndTargetType: RdDndTargetType?)

  override fun getName(): String = name

  fun canNavigate(): Boolean = id != null

  fun navigate(requestFocus: Boolean) {
    val nodeId = id ?: return
    binding.navigate(listOf(nodeId), requestFocus)
  }
}
