// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework.impl

import kotlinx.coroutines.CompletableDeferred

open class RdTask<T> {
  companion object {
    @JvmStatic
    fun <T> fromResult(value: T): RdTask<T> = RdTask<T>().also { it.set(value) }
  }

  private val deferred = CompletableDeferred<T>()

  val isCompleted: Boolean
    get() = deferred.isCompleted

  fun set(value: T) {
    deferred.complete(value)
  }

  fun setException(e: Throwable) {
    deferred.completeExceptionally(e)
  }

  suspend fun await(): T = deferred.await()
}
