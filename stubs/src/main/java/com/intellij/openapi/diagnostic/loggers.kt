// Stand-in for the host IDE platform.
package com.intellij.openapi.diagnostic

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)

inline fun Logger.debug(message: () -> String) {
  if (isDebugEnabled) debug(message())
}

inline fun <T> Logger.runAndLogException(block: () -> T): T? =
  try {
    block()
  }
  catch (e: java.util.concurrent.CancellationException) {
    throw e
  }
  catch (e: Throwable) {
    error(e)
    null
  }

inline fun Logger.trace(message: () -> String) {
  if (isTraceEnabled) trace(message())
}

fun <T> Result<T>.getOrLogException(logger: Logger): T? = onFailure { logger.error(it) }.getOrNull()
