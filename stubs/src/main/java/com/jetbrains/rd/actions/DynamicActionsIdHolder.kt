// Stand-in for the host IDE platform.
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

class DynamicActionsIdHolder {
  private val ids = WeakHashMap<AnAction, String>()
  private val counter = AtomicInteger()

  fun getOrCreateId(action: AnAction): String = synchronized(ids) { ids.getOrPut(action) { "dynamic." + counter.incrementAndGet() } }
}
