package com.intellij.ide.pluginloading

import kotlinx.coroutines.Deferred
import java.util.function.Function

// Applies the function to the awaited deferred value
internal class DeferredResultFunction(private val function: Function<Any, Any>, private val deferred: Deferred<Any>) {
  suspend fun invoke(): Any? {
    return function.apply(deferred.await())
  }
}
