// Stand-in for the host IDE platform.
package fleet.util

import kotlin.coroutines.CoroutineContext

object WithoutCausalityContextElement : CoroutineContext.Element, CoroutineContext.Key<WithoutCausalityContextElement> {
  override val key: CoroutineContext.Key<*>
    get() = this
}
