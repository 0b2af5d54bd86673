package com.intellij.platform.split.connection.reconnect

import com.intellij.platform.split.connection.property.ConnectionCounter

internal fun describeTransition(prev: ConnectionCounter?, value: ConnectionCounter): String =
  if (prev == null) "state: $value" else "state: $prev -> $value"
