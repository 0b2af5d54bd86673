// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.patchEngine

import kotlin.coroutines.CoroutineContext

class PatchEngineSynchronizationData(val lastQueuedRequest: Long) : CoroutineContext.Element {
  companion object Key : CoroutineContext.Key<PatchEngineSynchronizationData>

  override val key: CoroutineContext.Key<*>
    get() = Key
}
