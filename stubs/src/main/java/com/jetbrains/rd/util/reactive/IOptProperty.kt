// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

interface IOptProperty<T : Any> : IOptPropertyView<T> {
  fun set(newValue: T)
}
