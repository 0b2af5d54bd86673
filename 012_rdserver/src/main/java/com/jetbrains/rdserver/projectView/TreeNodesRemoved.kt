/*
 * Holds one nodes-removed event and replays it on the binding's background handler when invoked;
 * node is non-null.
 */
package com.jetbrains.rdserver.projectView

private class TreeNodesRemoved(
  private val binding: BackendProjectViewPaneBinding,
  val node: Any,
  val isLeaf: Boolean,
  val children: List<BackendProjectViewPaneBinding.ChildInfo>,
) {
  operator fun invoke() {
    binding.treeNodesRemovedBackground(node, isLeaf, children)
  }
}
