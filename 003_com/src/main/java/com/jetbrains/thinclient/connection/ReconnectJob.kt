/*
 * Wraps one connection so that a single suspend call hands it to the shared reconnect strategy
 * instance.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.session.ClientConnection
import com.jetbrains.thinclient.session.ReconnectStrategy

class ReconnectJob(private val connection: ClientConnection) {
    suspend fun run() {
        ReconnectStrategy.instance.reconnect(connection)
    }
}
