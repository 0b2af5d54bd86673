package com.jetbrains.thinclient.options

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import java.util.WeakHashMap
import javax.swing.JComponent

class ThinClientRemoteSettingsManager private constructor() : Disposable {
  class DirectTransferComponentsCache {
    private val components = LinkedHashMap<JComponent, () -> Unit>()

    fun putAsFirst(component: JComponent, onEvicted: () -> Unit) {
      synchronized(components) {
        components.remove(component)
        val rest = LinkedHashMap(components)
        components.clear()
        components[component] = onEvicted
        components.putAll(rest)
      }
    }

    fun contains(component: JComponent): Boolean = synchronized(components) { component in components }

    fun remove(component: JComponent) {
      synchronized(components) { components.remove(component) }
    }
  }

  private val caches = HashMap<Project?, DirectTransferComponentsCache>()

  fun getDirectTransferComponentsCache(project: Project?): DirectTransferComponentsCache =
    synchronized(caches) { caches.getOrPut(project) { DirectTransferComponentsCache() } }

  override fun dispose() {
    synchronized(caches) { caches.clear() }
  }

  companion object {
    private val managers = WeakHashMap<ClientAppSession, ThinClientRemoteSettingsManager>()

    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsManager =
      synchronized(managers) { managers.getOrPut(session) { ThinClientRemoteSettingsManager() } }
  }
}
