package com.jetbrains.thinclient.session

import com.jetbrains.rd.ide.model.Solution
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

@Suppress("FunctionName")
internal fun SolutionSyncCoroutine(
  reconnector: Reconnector,
  solutionEntry: java.util.Map.Entry<Int, Solution>,
  sessionId: UUID,
): suspend CoroutineScope.() -> Unit = {
  awaitCancellation()
}
