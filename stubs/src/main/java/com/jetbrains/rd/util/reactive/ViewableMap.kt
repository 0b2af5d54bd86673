// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class ViewableMap<K : Any, V : Any> : IViewableMap<K, V> {
  private val storage = ConcurrentHashMap<K, Pair<V, LifetimeDefinition>>()
  private val views = CopyOnWriteArrayList<Pair<Lifetime, (Lifetime, K, V) -> Unit>>()

  operator fun set(key: K, value: V) {
    storage.remove(key)?.second?.terminate()
    val definition = LifetimeDefinition()
    storage[key] = value to definition
    views.forEach { (lifetime, handler) -> if (lifetime.isAlive) handler(definition, key, value) }
  }

  override operator fun get(key: K): V? = storage[key]?.first

  fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit) {
    view(lifetime) { entryLifetime, key, value ->
      handler(AddRemove.Add, key, value)
      entryLifetime.onTermination { handler(AddRemove.Remove, key, value) }
    }
  }

  fun remove(key: K) {
    storage.remove(key)?.second?.terminate()
  }

  fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit) {
    val entry = lifetime to handler
    views.add(entry)
    lifetime.onTermination { views.remove(entry) }
    storage.forEach { (key, value) -> handler(value.second, key, value.first) }
  }

  override fun view(lifetime: Lifetime, handler: (Lifetime, Map.Entry<K, V>) -> Unit) =
    view(lifetime) { entryLifetime, key: K, value: V -> handler(entryLifetime, java.util.AbstractMap.SimpleImmutableEntry(key, value)) }

  override val entries: Set<Map.Entry<K, V>>
    get() = storage.mapValues { it.value.first }.entries

  override val keys: Set<K>
    get() = storage.keys

  override val values: Collection<V>
    get() = storage.values.map { it.first }

  override val size: Int
    get() = storage.size

  override fun isEmpty(): Boolean = storage.isEmpty()

  override fun containsKey(key: K): Boolean = storage.containsKey(key)

  override fun containsValue(value: V): Boolean = values.contains(value)
}
