// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

open class OptProperty<T : Any>() : IOptProperty<T> {
  constructor(defaultValue: T) : this() {
    set(defaultValue)
  }

  private val signal = Signal<T>()

  override var valueOrNull: T? = null
    protected set

  override fun set(newValue: T) {
    if (valueOrNull == newValue) return
    valueOrNull = newValue
    signal.fire(newValue)
  }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    signal.advise(lifetime, handler)
    valueOrNull?.let(handler)
  }
}
