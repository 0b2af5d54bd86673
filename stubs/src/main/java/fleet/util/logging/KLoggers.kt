// Stand-in for the host IDE platform.
package fleet.util.logging

import kotlin.reflect.KClass

object KLoggers {
  fun logger(owner: KClass<*>): KLogger = KLogger(java.util.logging.Logger.getLogger(owner.java.name))
}
