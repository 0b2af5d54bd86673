// Stand-in for the host IDE platform.
package com.intellij.util

object Restarter {
  @Volatile
  private var mainAppArgs: List<String> = emptyList()

  @JvmStatic
  fun setMainAppArgs(args: List<String>) {
    mainAppArgs = args.toList()
  }
}
