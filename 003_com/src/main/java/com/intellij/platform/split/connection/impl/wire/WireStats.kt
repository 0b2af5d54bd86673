package com.intellij.platform.split.connection.impl.wire

import com.intellij.platform.split.connection.impl.statistics.entity.EntityStatistics
import com.jetbrains.rd.framework.RdId

interface WireStats {
  fun statisticsMode(): WireStatsMode

  fun entityStatistics(id: RdId): EntityStatistics
}
