// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

interface ISource<T> {
  fun advise(lifetime: Lifetime, handler: (T) -> Unit)
}
