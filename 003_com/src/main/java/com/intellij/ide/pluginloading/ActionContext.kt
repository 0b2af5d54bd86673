package com.intellij.ide.pluginloading

import kotlinx.coroutines.CoroutineScope

interface ActionContext {
  fun getCoroutineScope(): CoroutineScope

  fun launch()
}
