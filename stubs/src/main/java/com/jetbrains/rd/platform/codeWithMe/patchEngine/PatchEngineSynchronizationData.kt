// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.patchEngine

import kotlinx.serialization.Serializable
import kotlin.coroutines.CoroutineContext

@Serializable
class PatchEngineSynchronizationData(val lastQueuedRequest: Long) : CoroutineContext.Element {
  companion object Key : CoroutineContext.Key<PatchEngineSynchronizationData>

  override val key: CoroutineContext.Key<*>
    get() = Key
}
