// Stand-in for the host IDE platform.
package com.intellij.platform.ide.bootstrap

import kotlinx.coroutines.CompletableDeferred

object StartupUtil {
  @JvmField
  val isInitialStart: CompletableDeferred<Boolean> = CompletableDeferred()
}
