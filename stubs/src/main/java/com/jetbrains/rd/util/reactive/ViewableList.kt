// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

open class ViewableList<T>(private val storage: MutableList<T> = ArrayList()) : IViewableList<T>, MutableList<T> by storage {
  private val changes = Signal<List<T>>()

  fun advise(lifetime: Lifetime, handler: (List<T>) -> Unit) {
    changes.advise(lifetime, handler)
    handler(storage.toList())
  }

  override fun add(element: T): Boolean = storage.add(element).also { changes.fire(storage.toList()) }

  override fun remove(element: T): Boolean = storage.remove(element).also { if (it) changes.fire(storage.toList()) }

  override fun clear() {
    storage.clear()
    changes.fire(emptyList())
  }
}
