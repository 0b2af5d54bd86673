// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe

object PlatformSplitBundle {
  fun message(key: String, vararg params: Any?): String = key
}
