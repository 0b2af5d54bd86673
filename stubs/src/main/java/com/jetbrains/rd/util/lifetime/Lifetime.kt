// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.lifetime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class Lifetime internal constructor() {
  private val actions = ArrayList<() -> Unit>()

  @Volatile
  var isAlive: Boolean = true
    private set

  val lifetime: Lifetime
    get() = this

  val coroutineScope: CoroutineScope by lazy {
    CoroutineScope(SupervisorJob()).also { scope -> onTermination { scope.cancel() } }
  }

  fun onTermination(action: () -> Unit) {
    synchronized(actions) {
      if (isAlive) {
        actions.add(action)
        return
      }
    }
    action()
  }

  fun onTerminationIfAlive(action: () -> Unit): Boolean {
    synchronized(actions) {
      if (!isAlive) return false
      actions.add(action)
      return true
    }
  }

  fun createNested(): LifetimeDefinition = LifetimeDefinition(this)

  fun executeIfAlive(action: () -> Unit) {
    if (isAlive) action()
  }

  fun <T> bracketOrThrow(opening: () -> T, terminationAction: () -> Unit): T =
    bracketIfAlive(opening, terminationAction) ?: throw kotlinx.coroutines.CancellationException("lifetime is not alive")

  fun <T> bracketIfAlive(opening: () -> T, terminationAction: () -> Unit): T? {
    if (!isAlive) return null
    val result = opening()
    onTermination(terminationAction)
    return result
  }

  internal fun terminateAll() {
    val toRun = synchronized(actions) {
      if (!isAlive) return
      isAlive = false
      actions.reversed().also { actions.clear() }
    }
    toRun.forEach { it() }
  }

  companion object {
    @JvmField
    val Eternal: Lifetime = Lifetime()
  }
}
