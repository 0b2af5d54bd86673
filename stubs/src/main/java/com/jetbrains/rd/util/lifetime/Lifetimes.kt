// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.lifetime

val Lifetime.isNotAlive: Boolean
  get() = !isAlive

val Lifetime.isAlive: Boolean
  get() = this.isAlive

fun Lifetime.intersect(other: Lifetime): LifetimeDefinition {
  val result = LifetimeDefinition(this)
  other.onTermination { result.terminate() }
  return result
}
