package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger

internal object LoggerHolder {
  private val logger = logger<TransportManager>()

  fun getLogger(): Logger = logger
}
