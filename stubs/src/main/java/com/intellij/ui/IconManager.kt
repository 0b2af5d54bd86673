// Stand-in for the host IDE platform: icons are not loaded here.
package com.intellij.ui

object IconManager {
  @JvmStatic
  fun activate(loader: Any?) {}
}
