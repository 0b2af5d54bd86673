package com.intellij.ide.pluginloading

import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.ide.plugins.PluginSet
import java.util.function.Consumer

// Waits for plugin initialization and passes the resulting plugin set to the consumer
internal class PluginSetConsumer(private val consumer: Consumer<PluginSet>) {
  suspend fun invoke() {
    consumer.accept(PluginManagerCore.initPluginFuture.await())
  }
}
