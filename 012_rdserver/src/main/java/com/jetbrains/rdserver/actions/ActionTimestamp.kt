package com.jetbrains.rdserver.actions

abstract class ActionTimestamp<M>(val key: ActionTimestampKey<*, M>, val model: M) {
  companion object {
    private val marker = ThreadLocal<String?>()

    fun getMarker(): String? = marker.get()
  }

  abstract val data: Any?
}
