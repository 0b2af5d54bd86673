// Stand-in for the host IDE platform.
package com.intellij.openapi.extensions

import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import java.util.WeakHashMap

class ProjectExtensionPointName<T : Any>(val name: String) {
  private val declared = ExtensionPointName<T>(name)
  private val registered = WeakHashMap<Project, MutableList<T>>()

  fun getExtensions(project: Project): List<T> =
    declared.extensionList + synchronized(registered) { registered[project]?.toList().orEmpty() }

  fun registerExtension(project: Project, extension: T, parentDisposable: Disposable) {
    synchronized(registered) { registered.getOrPut(project) { mutableListOf() }.add(extension) }
    Disposer.register(parentDisposable, Disposable { synchronized(registered) { registered[project]?.remove(extension) } })
  }
}
