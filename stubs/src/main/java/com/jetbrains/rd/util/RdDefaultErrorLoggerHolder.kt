// Stand-in for the host IDE platform.
package com.jetbrains.rd.util

object RdDefaultErrorLoggerHolder {
  val defaultErrorLogger: Logger = object : Logger {
    private val delegate = java.util.logging.Logger.getLogger("rd.default-error-logger")

    override fun log(message: Any?, throwable: Throwable?) {
      delegate.log(java.util.logging.Level.SEVERE, message?.toString(), throwable)
    }
  }
}
