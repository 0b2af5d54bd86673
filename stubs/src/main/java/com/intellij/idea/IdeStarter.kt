// Stand-in for the host IDE platform: the plain IDE start, which opens no window here.
package com.intellij.idea

import com.intellij.openapi.application.ModernApplicationStarter

open class IdeStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) {}
}
