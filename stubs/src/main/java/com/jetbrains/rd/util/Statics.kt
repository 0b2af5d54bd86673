// Stand-in for the host IDE platform.
package com.jetbrains.rd.util

import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

class Statics<T : Any> private constructor() {
  private val stack = CopyOnWriteArrayList<T>()

  fun push(value: T): Closeable {
    stack.add(value)
    return Closeable { stack.remove(value) }
  }

  companion object {
    private val all = ConcurrentHashMap<KClass<*>, Statics<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> of(kclass: KClass<T>): Statics<T> = all.getOrPut(kclass) { Statics<T>() } as Statics<T>
  }
}
