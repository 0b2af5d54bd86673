// Stand-in for the host IDE platform.
package com.intellij.platform.util.progress

class ProgressReporter(val size: Int) {
  suspend fun <T> itemStep(action: suspend () -> T): T = action()
}
