// Stand-in for the host IDE platform.
package com.intellij.codeWithMe

import kotlinx.coroutines.asContextElement
import kotlin.coroutines.CoroutineContext

data class ClientId(val value: String) {
  companion object {
    @JvmStatic
    val localId: ClientId = ClientId("Host")

    internal val currentId = ThreadLocal<ClientId?>()

    @JvmStatic
    val currentOrNull: ClientId?
      get() = currentId.get()

    @JvmStatic
    val current: ClientId
      get() = currentId.get() ?: localId

    @JvmStatic
    fun <T> withClientId(clientId: ClientId?, action: () -> T): T {
      val old = currentId.get()
      currentId.set(clientId)
      try {
        return action()
      }
      finally {
        currentId.set(old)
      }
    }

    @JvmStatic
    fun <T> withExplicitClientId(clientId: ClientId?, action: () -> T): T = withClientId(clientId, action)

    @JvmStatic
    fun coroutineContext(): CoroutineContext = current.asContextElement()
  }
}

fun ClientId.asContextElement(): CoroutineContext = ClientId.currentId.asContextElement(this)
