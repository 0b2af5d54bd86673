// Stand-in for the host IDE platform.
package com.intellij.ide.plugins

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

object PluginManagerCore {
  @JvmStatic
  val initPluginFuture: Deferred<PluginSet> = CompletableDeferred()

  @JvmStatic
  fun arePluginsInitialized(): Boolean = false

  @JvmStatic
  fun isRunningFromSources(): Boolean = false

  @JvmStatic
  fun getPlugins(): Array<IdeaPluginDescriptor> = emptyArray()

  @JvmStatic
  fun isDevelopedByJetBrains(vendor: String?): Boolean = false

  fun getEnabledPluginRawList(): CompletableFuture<List<IdeaPluginDescriptor>> = CompletableFuture.completedFuture(emptyList())
}
