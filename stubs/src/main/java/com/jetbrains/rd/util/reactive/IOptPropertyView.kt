// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

interface IOptPropertyView<T : Any> : ISource<T> {
  val valueOrNull: T?
}
