package com.jetbrains.rdserver.lux.services

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.jetbrains.rdserver.unattendedHost.controllerSessionOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class LuxHostService {
  private val adapters = ConcurrentHashMap<Int, LuxComponentAdapter>()
  private val lastId = AtomicInteger()
  private val connections = ConcurrentHashMap<ClientId, LuxHostConnection>()

  fun register(lifetime: Lifetime, adapter: LuxComponentAdapter): Int {
    val id = lastId.incrementAndGet()
    adapters[id] = adapter
    lifetime.onTermination { adapters.remove(id) }
    return id
  }

  fun bindIfPossible(adapter: LuxComponentAdapter) {
    val session = ApplicationManager.getApplication().controllerSessionOrNull ?: return
    adapter.bindTo(connections.computeIfAbsent(session.clientId) { LuxHostConnection(Lifetime.Eternal, session) })
  }

  fun getAdapter(id: Int): LuxComponentAdapter? = adapters[id]

  companion object {
    fun getInstance(): LuxHostService = ApplicationManager.getApplication().getService(LuxHostService::class.java)
  }
}
