// Stand-in for the host IDE platform.
package fleet.kernel

import fleet.util.CompressedVectorClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

class Transactor(val awaitTimeoutMillis: Long = 30_000) : CoroutineContext.Element {
  companion object Key : CoroutineContext.Key<Transactor>

  override val key: CoroutineContext.Key<*>
    get() = Key

  val clock = MutableStateFlow(CompressedVectorClock(emptyMap()))
}
