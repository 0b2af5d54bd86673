// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.lifetime

class SequentialLifetimes(private val parent: Lifetime) {
  private var current: LifetimeDefinition? = null

  @Synchronized
  fun next(): LifetimeDefinition {
    current?.terminate()
    return parent.createNested().also { current = it }
  }
}
