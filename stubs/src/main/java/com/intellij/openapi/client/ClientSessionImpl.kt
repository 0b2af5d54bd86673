// Stand-in for the host IDE platform: a client's session, whose services are the plug-in's per-client ones.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.Disposable
import com.intellij.openapi.application.PluginDescriptor
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

abstract class ClientSessionImpl(
  final override val clientId: ClientId,
  private val kind: ClientKind,
  private val serviceTag: String,
  protected val lifetime: Lifetime,
) : ClientSession {
  private val services = ConcurrentHashMap<Class<*>, Any>()

  override val name: String get() = clientId.value
  override val isController: Boolean get() = kind == ClientKind.CONTROLLER
  override val isOwner: Boolean get() = kind == ClientKind.OWNER
  override val isGuest: Boolean get() = kind == ClientKind.GUEST
  override val isRemote: Boolean get() = kind != ClientKind.OWNER && kind != ClientKind.LOCAL
  override val isDisposed: Boolean get() = !lifetime.isAlive

  private fun registered(): List<Map<String, String>> = PluginDescriptor.extensions(serviceTag).filter {
    it["client"] == "all" || it["client"] == kind.name.lowercase() || (isRemote && it["client"] == "remote")
  }

  protected fun clientServiceClasses(): List<Class<*>> =
    registered().map { Class.forName(it["serviceInterface"] ?: it["serviceImplementation"]) }

  @Suppress("UNCHECKED_CAST")
  override fun <T> getService(serviceClass: Class<T>): T =
    (services[serviceClass] ?: synchronized(services) { services.getOrPut(serviceClass) { create(serviceClass) } }) as T

  private fun create(serviceClass: Class<*>): Any {
    val implementation = PluginDescriptor.implementationOf(registered(), serviceClass)
    val constructor = implementation.declaredConstructors.minBy { it.parameterCount }
    constructor.isAccessible = true
    return constructor.newInstance(*constructor.parameterTypes.map { if (it.isInstance(this)) this else lifetime.coroutineScope }.toTypedArray())
      .also { if (it is Disposable) lifetime.onTermination { Disposer.dispose(it) } }
  }
}
