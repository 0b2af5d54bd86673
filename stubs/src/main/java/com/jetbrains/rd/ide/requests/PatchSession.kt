// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.requests

import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.RdPatchItem
import kotlinx.coroutines.CompletableDeferred

class PatchSession(val name: String) {
  private val completed = CompletableDeferred<Unit>()
  private val items = ArrayList<RdPatchItem>()

  val changeScope: ChangeScope = object : ChangeScope() {
    override fun pushChange(item: RdPatchItem) {
      synchronized(items) { items.add(item) }
    }
  }

  fun buildPatchAndClear(): RdPatch = synchronized(items) { RdPatch(items.toList()).also { items.clear() } }

  fun complete() {
    completed.complete(Unit)
  }

  suspend fun awaitCompleted() = completed.await()
}
