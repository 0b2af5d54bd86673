package com.intellij.platform.split.connection.shutdown

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class NamedChannel<T>(private val label: String, val channel: Channel<T>) {
  fun label(): String = label

  fun sendChannel(): SendChannel<T> = channel
}
