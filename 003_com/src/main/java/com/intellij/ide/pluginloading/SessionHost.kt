package com.intellij.ide.pluginloading

import kotlinx.coroutines.Deferred

abstract class SessionHost {
  abstract fun getList(slot: Byte, key: Long): Iterable<*>?

  abstract fun isEnabled(key: Long): Boolean

  abstract fun onEvent(key: String?, subKey: String?, par: Long, handler: Handler?)

  abstract fun checkListener(slot: Byte, value: ActionContext, key: Long)

  abstract fun openSession(slot: Byte, key: Long): Channel?

  abstract fun findTracker(key: Long): AgreementStore?

  abstract fun getName(key: Long): String?

  abstract fun findProvider(key: Long): ClientContext?

  abstract fun collectDescriptors(key: Long): Deferred<*>?

  companion object {
    @Volatile
    private var counter: Int = 0

    @JvmStatic
    fun d(): Int = counter

    @JvmStatic
    fun o(value: Int) {
      counter = value
    }
  }
}
