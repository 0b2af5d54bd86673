// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.threading.coroutines

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.ISource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun Lifetime.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
  coroutineScope.launch(context, block = block)

suspend fun <T> ISource<T>.nextValue(condition: (T) -> Boolean = { true }): T {
  val result = CompletableDeferred<T>()
  val subscription = LifetimeDefinition()
  try {
    advise(subscription) { if (condition(it)) result.complete(it) }
    return result.await()
  }
  finally {
    subscription.terminate()
  }
}

suspend fun ISource<Boolean>.nextTrueValue(): Boolean = nextValue { it }
