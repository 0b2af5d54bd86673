/*
 * Base for handlers bound to one client session; each subclass must supply a connection handler.
 */
package com.jetbrains.rdserver.session

import com.intellij.openapi.client.ClientSession

abstract class ClientSessionHandler(
  val clientSession: ClientSession
) {
  companion object

  protected abstract val connectionManager: ConnectionHandler
}
