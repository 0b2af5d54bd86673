/*
 * Holds one logger, created once under the Connection category, and hands it out through logger().
 */
package com.intellij.platform.split.connection.reconnect

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger

object ConnectionLog {
  private val log = logger<Connection>()

  fun logger(): Logger = log
}
