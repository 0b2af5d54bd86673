// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

interface IPropertyView<T> : ISource<T> {
  val value: T

  val change: ISource<T>
    get() = this
}
