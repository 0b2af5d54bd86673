// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CopyOnWriteArrayList

open class Property<T>(initial: T) : IProperty<T> {
  private val handlers = CopyOnWriteArrayList<(T) -> Unit>()

  @Volatile
  override var value: T = initial
    set(newValue) {
      if (field == newValue) return
      field = newValue
      handlers.forEach { it(newValue) }
    }

  override val change: ISource<T> = object : ISource<T> {
    override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
      if (!lifetime.isAlive) return
      handlers.add(handler)
      lifetime.onTermination { handlers.remove(handler) }
    }
  }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    change.advise(lifetime, handler)
    if (lifetime.isAlive) handler(value)
  }
}
