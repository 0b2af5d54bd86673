package com.jetbrains.rdserver.projectView

abstract class BackendProjectViewPaneBinding {
  class ChildInfo(val node: Any, val isLeaf: Boolean)

  abstract fun treeNodesChangedBackground(node: Any?, isLeaf: Boolean, children: List<ChildInfo>)

  abstract fun treeNodesInsertedBackground(node: Any, isLeaf: Boolean, children: List<ChildInfo>)

  abstract fun treeNodesRemovedBackground(node: Any, isLeaf: Boolean, children: List<ChildInfo>)

  abstract suspend fun startSyncingSuspending(root: Any)
}
