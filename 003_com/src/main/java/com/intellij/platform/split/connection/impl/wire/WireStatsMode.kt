package com.intellij.platform.split.connection.impl.wire

enum class WireStatsMode { Disabled, PerEntity }
