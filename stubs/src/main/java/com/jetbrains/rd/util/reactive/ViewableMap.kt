// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class ViewableMap<K : Any, V : Any> {
  private val entries = ConcurrentHashMap<K, Pair<V, LifetimeDefinition>>()
  private val views = CopyOnWriteArrayList<Pair<Lifetime, (Lifetime, K, V) -> Unit>>()

  operator fun set(key: K, value: V) {
    entries.remove(key)?.second?.terminate()
    val definition = LifetimeDefinition()
    entries[key] = value to definition
    views.forEach { (lifetime, handler) -> if (lifetime.isAlive) handler(definition, key, value) }
  }

  operator fun get(key: K): V? = entries[key]?.first

  fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit) {
    view(lifetime) { entryLifetime, key, value ->
      handler(AddRemove.Add, key, value)
      entryLifetime.onTermination { handler(AddRemove.Remove, key, value) }
    }
  }

  fun remove(key: K) {
    entries.remove(key)?.second?.terminate()
  }

  fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit) {
    val entry = lifetime to handler
    views.add(entry)
    lifetime.onTermination { views.remove(entry) }
    entries.forEach { (key, value) -> handler(value.second, key, value.first) }
  }
}
