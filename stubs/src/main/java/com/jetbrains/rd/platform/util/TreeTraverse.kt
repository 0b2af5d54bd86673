// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.util

object TreeTraverse {
  fun <T : Any> pathToRoot(node: T, parent: (T) -> T?): List<T> = generateSequence(node, parent).toList()
}
