package com.intellij.platform.split.connection.shutdown

import kotlinx.coroutines.flow.MutableSharedFlow

class NamedFlow<T>(private val label: String, val flow: MutableSharedFlow<T>) {
  fun label(): String = label
}
