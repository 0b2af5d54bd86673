// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

interface IProperty<T> : IPropertyView<T> {
  override var value: T

  fun set(newValue: T) {
    value = newValue
  }
}
