/*
 * Starts the retry loop with the given delay bounds, skipping it entirely when the owner check
 * returns null.
 */
package com.intellij.platform.split.connection.reconnect

internal suspend fun RetryService.runRetryLoop(delayStart: Long, delayEnd: Long) {
  ConnectionOwner.doSomethingIfFailedOrDead() ?: return

  return retryLoop(delayStart, delayEnd)
}
