package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

class RdUserProperties {
  val connected: Property<Boolean> = Property(false)
}
