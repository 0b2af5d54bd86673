// Stand-in for the host IDE platform.
package com.jetbrains.rd.util

import com.jetbrains.rd.util.lifetime.Lifetime

fun <T> MutableCollection<T>.addUnique(lifetime: Lifetime, value: T) {
  synchronized(this) {
    if (contains(value)) throw IllegalArgumentException("duplicate: $value")
    add(value)
  }
  lifetime.onTermination { synchronized(this) { remove(value) } }
}

fun <K : Any, V : Any> com.jetbrains.rd.util.reactive.ViewableMap<K, V>.put(lifetime: Lifetime, key: K, value: V) {
  set(key, value)
  lifetime.onTermination { remove(key) }
}

fun <K : Any, V : Any> com.jetbrains.rd.util.reactive.ViewableMap<K, V>.addUnique(lifetime: Lifetime, key: K, value: V) {
  if (this[key] != null) throw IllegalArgumentException("duplicate: $key")
  put(lifetime, key, value)
}
