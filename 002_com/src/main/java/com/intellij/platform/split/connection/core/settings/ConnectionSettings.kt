package com.intellij.platform.split.connection.core.settings

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object ConnectionSettings {
  val connect = Timeout(30.seconds)
  val transport = Timeout(10.seconds)
  val softCancellationTimeout = Setting(5.seconds)
  val reconnectDelay = Setting(1.seconds)

  class Timeout(val timeout: Duration)

  class Setting<T>(val value: T)
}
