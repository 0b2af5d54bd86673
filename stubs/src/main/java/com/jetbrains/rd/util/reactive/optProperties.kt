// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

fun <T : Any> IOptPropertyView<T>.valueOrDefault(default: T): T = valueOrNull ?: default
