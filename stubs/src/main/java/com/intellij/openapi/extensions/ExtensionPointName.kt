// Stand-in for the host IDE platform.
package com.intellij.openapi.extensions

import com.intellij.openapi.application.PluginDescriptor

class ExtensionPointName<T : Any>(val name: String) {
  @Suppress("UNCHECKED_CAST")
  val extensionList: List<T>
    get() = PluginDescriptor.extensions(name.substringAfterLast('.')).mapNotNull { it["implementation"] }
      .map { Class.forName(it).getDeclaredConstructor().newInstance() as T }

  fun findFirstSafe(predicate: (T) -> Boolean): T? = extensionList.firstOrNull(predicate)

  companion object {
    @JvmStatic
    fun <T : Any> create(name: String): ExtensionPointName<T> = ExtensionPointName(name)
  }
}
