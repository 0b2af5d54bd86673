/*
 * Gets a connection by asking the source for its provider, then suspending until that provider's
 * connect call returns.
 */
package com.jetbrains.rdserver.session

import com.intellij.platform.split.connection.client.core.source.ConnectionSource
import com.intellij.platform.split.connection.client.data.model.Connection

internal class ConnectionFetcher(
  private val connectionSource: ConnectionSource
) {
  suspend fun fetch(): Connection {
    return connectionSource.provider().connect()
  }
}
