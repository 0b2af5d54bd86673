// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.lifetime

class LifetimeDefinition(parent: Lifetime? = null) : Lifetime() {
  init {
    parent?.onTermination { terminate() }
  }

  fun terminate() = terminateAll()

  fun terminate(supportsTerminationUnderExecuting: Boolean) = terminateAll()
}
