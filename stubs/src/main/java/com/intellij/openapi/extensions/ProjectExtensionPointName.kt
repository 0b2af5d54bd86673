// Stand-in for the host IDE platform.
package com.intellij.openapi.extensions

import com.intellij.openapi.Disposable
import com.intellij.openapi.application.PluginDescriptor
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import java.util.WeakHashMap

class ProjectExtensionPointName<T : Any>(val name: String) {
  private val registered = WeakHashMap<Project, MutableList<T>>()

  @Suppress("UNCHECKED_CAST")
  fun getExtensions(project: Project): List<T> {
    val declared = PluginDescriptor.extensions(name.substringAfterLast('.')).mapNotNull { it["implementation"] }
      .map { Class.forName(it).getDeclaredConstructor().newInstance() as T }
    return declared + synchronized(registered) { registered[project]?.toList().orEmpty() }
  }

  fun registerExtension(project: Project, extension: T, parentDisposable: Disposable) {
    synchronized(registered) { registered.getOrPut(project) { mutableListOf() }.add(extension) }
    Disposer.register(parentDisposable, Disposable { synchronized(registered) { registered[project]?.remove(extension) } })
  }
}
