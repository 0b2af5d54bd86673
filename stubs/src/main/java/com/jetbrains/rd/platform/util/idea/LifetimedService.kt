// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.util.idea

import com.jetbrains.rd.util.lifetime.LifetimeDefinition

abstract class LifetimedService {
  protected val serviceLifetime: LifetimeDefinition = LifetimeDefinition()

  open fun dispose() {
    serviceLifetime.terminate()
  }
}
