// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

interface ISignal<T> : ISource<T> {
  fun fire(value: T)
}
