// Stand-in for the host IDE platform: the application, whose services are the plug-in's registered ones.
package com.intellij.openapi.application.impl

import com.intellij.openapi.application.Application
import com.intellij.openapi.application.PluginDescriptor
import com.intellij.openapi.components.ComponentManagerEx
import java.awt.GraphicsEnvironment
import java.util.concurrent.ConcurrentHashMap

open class ApplicationImpl : Application, ComponentManagerEx {
  private val services = ConcurrentHashMap<Class<*>, Any>()

  override fun isHeadlessEnvironment(): Boolean = GraphicsEnvironment.isHeadless()

  @Suppress("UNCHECKED_CAST")
  override fun <T> getService(serviceClass: Class<T>): T {
    services[serviceClass]?.let { return it as T }
    val implementation = PluginDescriptor.implementationOf(PluginDescriptor.extensions("applicationService"), serviceClass)
    synchronized(services) {
      return services.getOrPut(serviceClass) {
        val constructor = implementation.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
      } as T
    }
  }
}
