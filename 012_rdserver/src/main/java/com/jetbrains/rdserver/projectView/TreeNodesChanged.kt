/*
 * Holds one nodes-changed event and replays it on the binding's background handler when invoked;
 * node may be null.
 */
package com.jetbrains.rdserver.projectView

private class TreeNodesChanged(
  private val binding: BackendProjectViewPaneBinding,
  val node: Any?,
  val isLeaf: Boolean,
  val children: List<BackendProjectViewPaneBinding.ChildInfo>,
) {
  operator fun invoke() {
    binding.treeNodesChangedBackground(node, isLeaf, children)
  }
}
