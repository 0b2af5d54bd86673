// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework

import java.util.WeakHashMap
import kotlin.reflect.KClass

private val protocolExtensions = WeakHashMap<Any, MutableMap<KClass<*>, Any>>()

@Suppress("UNCHECKED_CAST")
fun <T : Any> IProtocol.getOrCreateExtension(clazz: KClass<T>, create: () -> T): T = synchronized(protocolExtensions) {
  protocolExtensions.getOrPut(this) { HashMap() }.getOrPut(clazz, create) as T
}
