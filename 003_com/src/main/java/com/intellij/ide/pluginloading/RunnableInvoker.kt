package com.intellij.ide.pluginloading

// Runs the wrapped runnable from a coroutine
internal class RunnableInvoker(private val runnable: Runnable) {
  suspend fun invoke() {
    runnable.run()
  }
}
