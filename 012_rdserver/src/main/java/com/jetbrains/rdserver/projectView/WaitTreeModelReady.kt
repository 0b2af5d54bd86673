/*
 * Wraps a suspending step whose invoke call takes a coroutine scope.
 */
package com.jetbrains.rdserver.projectView

import kotlinx.coroutines.CoroutineScope

private class WaitTreeModelReady {
  suspend operator fun invoke(scope: CoroutineScope) {
  }
}
