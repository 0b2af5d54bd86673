package com.intellij.platform.split.connection.impl.statistics.entity

import java.util.concurrent.atomic.AtomicLong

class EntityStatistics {
  val sentBytes: AtomicLong = AtomicLong()
  val receivedBytes: AtomicLong = AtomicLong()
}
