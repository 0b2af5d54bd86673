/*
 * Holds a logger for reconnect code, registered under the ReconnectionPolicy category.
 */
package com.intellij.platform.split.connection.reconnect

import com.intellij.openapi.diagnostic.logger

object ReconnectLog {
  val log = logger<ReconnectionPolicy>()
}
