// Stand-in for the host IDE platform.
package com.intellij.platform.util.progress

suspend fun <T> reportProgress(size: Int, action: suspend (ProgressReporter) -> T): T = action(ProgressReporter(size))

suspend fun <T> indeterminateStep(text: String, action: suspend () -> T): T = action()

suspend fun <T> kotlinx.coroutines.CoroutineScope.reportProgress(size: Int = 100, action: suspend (ProgressReporter) -> T): T =
  action(ProgressReporter(size))
