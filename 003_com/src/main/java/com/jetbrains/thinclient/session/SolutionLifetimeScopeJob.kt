/*
 * Runs SolutionSyncCoroutine for one solution entry inside a coroutine scope tied to the given
 * lifetime. The reconnector and session id are passed to it unchanged.
 */
package com.jetbrains.thinclient.session

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.lifetimedCoroutineScope
import java.util.Map
import java.util.UUID

private class SolutionLifetimeScopeJob(
  private val lifetime: Lifetime,
  private val reconnector: Reconnector,
  private val solutionEntry: Map.Entry<Int, Solution>,
  private val sessionId: UUID
) {
  suspend fun execute() {
    // The entry pairs an Int key with its Solution.
    lifetimedCoroutineScope(lifetime, SolutionSyncCoroutine(reconnector, solutionEntry, sessionId))
  }
}
