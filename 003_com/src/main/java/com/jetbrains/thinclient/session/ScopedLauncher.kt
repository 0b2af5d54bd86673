/*
 * Stores a scope, a context and a block so that launch can start the block later in that scope.
 * getCoroutineScope returns the application's scope instead of the stored one.
 */
package com.jetbrains.thinclient.session

import com.intellij.ide.pluginloading.ActionContext
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

public class ScopedLauncher internal constructor(
  private val scope: CoroutineScope,
  private val coroutineContext: CoroutineContext,
  private val block: suspend CoroutineScope.() -> Unit,
) : ActionContext {
  /**
   * Casts the application to ComponentManagerEx, so the application must implement that interface.
   */
  public override fun getCoroutineScope(): CoroutineScope =
    (ApplicationManager.getApplication() as ComponentManagerEx).getCoroutineScope()

  /**
   * Each call starts a new coroutine running the block.
   */
  public override fun launch() {
    scope.launch(coroutineContext) { block() }
  }
}
