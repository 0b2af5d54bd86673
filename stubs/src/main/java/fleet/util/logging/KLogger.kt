// Stand-in for the host IDE platform.
package fleet.util.logging

import java.util.logging.Level
import java.util.logging.Logger

class KLogger(private val logger: Logger) {
  val isTraceEnabled: Boolean get() = logger.isLoggable(Level.FINEST)
  val isWarnEnabled: Boolean get() = logger.isLoggable(Level.WARNING)

  fun trace(message: String) = logger.log(Level.FINEST, message)

  fun warn(error: Throwable, message: String) = logger.log(Level.WARNING, message, error)
}
