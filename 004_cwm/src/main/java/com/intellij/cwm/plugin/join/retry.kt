package com.intellij.cwm.plugin.join

import kotlinx.coroutines.delay

suspend fun withExponentialRetry(factor: Double, attempts: Int, action: suspend () -> Unit) {
  var pause = 1000.0
  repeat(attempts - 1) {
    try {
      return action()
    }
    catch (e: kotlin.coroutines.cancellation.CancellationException) {
      throw e
    }
    catch (_: Exception) {
      delay(pause.toLong())
      pause *= factor
    }
  }
  action()
}
