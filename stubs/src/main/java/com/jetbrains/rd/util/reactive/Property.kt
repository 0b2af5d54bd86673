// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

open class Property<T>(initial: T) : IProperty<T> {
  private val signal = Signal<T>()

  @Volatile
  override var value: T = initial
    set(newValue) {
      if (field == newValue) return
      field = newValue
      signal.fire(newValue)
    }

  override val change: ISource<T>
    get() = signal

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    change.advise(lifetime, handler)
    if (lifetime.isAlive) handler(value)
  }
}
