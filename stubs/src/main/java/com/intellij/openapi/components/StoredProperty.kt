// Stand-in for the host IDE platform.
package com.intellij.openapi.components

interface StoredProperty<T> {
  val name: String?

  fun isEqualToDefault(): Boolean
}
