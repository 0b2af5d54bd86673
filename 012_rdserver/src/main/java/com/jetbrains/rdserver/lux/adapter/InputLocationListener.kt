package com.jetbrains.rdserver.lux.adapter

import java.awt.Component
import java.util.function.Consumer

class InputLocationListener(private val adapter: LuxComponentAdapter) : Consumer<Component?> {
  override fun accept(component: Component?) {
    adapter.updateCursor()
  }
}
