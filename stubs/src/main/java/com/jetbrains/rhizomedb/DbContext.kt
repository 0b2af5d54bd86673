// Stand-in for the host IDE platform.
package com.jetbrains.rhizomedb

class DbContext<out Q>(val impl: Q) {
  companion object {
    private val bound = ThreadLocal<DbContext<*>?>()

    fun isBound(): Boolean = bound.get() != null

    fun current(): DbContext<*> = bound.get() ?: error("no DB context is bound")

    fun <T> withBound(context: DbContext<*>, body: () -> T): T {
      val previous = bound.get()
      bound.set(context)
      try {
        return body()
      }
      finally {
        bound.set(previous)
      }
    }
  }
}
