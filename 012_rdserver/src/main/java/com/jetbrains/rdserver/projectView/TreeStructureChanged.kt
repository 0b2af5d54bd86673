/*
 * Replays a structure-changed event by suspending while the binding starts syncing from root.
 */
package com.jetbrains.rdserver.projectView

private class TreeStructureChanged(
  private val binding: BackendProjectViewPaneBinding,
  val root: Any?,
) {
  suspend operator fun invoke() {
    // A null root throws NullPointerException here.
    binding.startSyncingSuspending(root!!)
  }
}
