package com.intellij.platform.split.connection.reconnect

import kotlinx.coroutines.delay

internal class RetryService {
  suspend fun retryLoop(delayStart: Long, delayEnd: Long) {
    delay(delayStart)
  }
}
