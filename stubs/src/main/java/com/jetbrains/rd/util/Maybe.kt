// Stand-in for the host IDE platform.
package com.jetbrains.rd.util

sealed class Maybe<out T> {
  object None : Maybe<Nothing>()

  class Just<out T>(val value: T) : Maybe<T>()

  val asNullable: T?
    get() = (this as? Just<T>)?.value
}
