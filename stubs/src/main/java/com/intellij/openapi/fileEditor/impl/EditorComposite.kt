// Stand-in for the host IDE platform.
package com.intellij.openapi.fileEditor.impl

import kotlinx.coroutines.CompletableDeferred

open class EditorComposite {
  private val available = CompletableDeferred<Unit>()

  suspend fun waitForAvailable() {
    available.await()
  }
}
