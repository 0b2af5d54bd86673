/*
 * Holds one connection so that execute passes it to ClientConfig.handler.connectClient.
 */
package com.jetbrains.thinclient.session

private class ProtocolStartJob(
        private val host: ClientConnection
) {
    suspend fun execute() {
        ClientConfig.handler.connectClient(host)
    }
}
