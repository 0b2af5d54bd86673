/*
 * Suspends until the solution lifecycle's readyForExtsRegistration property next becomes true,
 * then returns that value.
 */
package com.jetbrains.rdserver.session

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.threading.coroutines.nextTrueValue

internal class ReadyForExtsAwaiter(private val solution: Solution) {
  suspend fun awaitReady(): Boolean {
    return solution.solutionLifecycle.readyForExtsRegistration.nextTrueValue()
  }
}
