package com.jetbrains.rdserver.session

import com.intellij.openapi.diagnostic.Logger

internal object LoggingProvider {
  fun logger(): Logger = logger
}
