package com.jetbrains.thinclient

import java.lang.reflect.Proxy

inline fun <reified T : Any> proxyOf(vararg answers: Pair<String, Any?>): T {
  val byName = answers.toMap()
  return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
    when (method.name) {
      "hashCode" -> System.identityHashCode(proxy)
      "equals" -> proxy === args?.get(0)
      "toString" -> "proxy of ${T::class.java.simpleName}"
      else -> byName[method.name]
    }
  } as T
}
