package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class LuxHostService {
  private val adapters = ConcurrentHashMap<Int, LuxComponentAdapter>()
  private val lastId = AtomicInteger()

  fun register(lifetime: Lifetime, adapter: LuxComponentAdapter): Int {
    val id = lastId.incrementAndGet()
    adapters[id] = adapter
    lifetime.onTermination { adapters.remove(id) }
    return id
  }

  fun bindIfPossible(adapter: LuxComponentAdapter) {
  }

  fun getAdapter(id: Int): LuxComponentAdapter? = adapters[id]

  companion object {
    fun getInstance(): LuxHostService = ApplicationManager.getApplication().getService(LuxHostService::class.java)
  }
}
