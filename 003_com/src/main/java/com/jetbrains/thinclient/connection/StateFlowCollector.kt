/*
 * Watches the state flow through the connection monitor for this lifetime, writes a fingerprint
 * for the watched server URI, then runs a reconnect job for that connection.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.session.ConnectionInfo
import com.jetbrains.thinclient.session.ConnectionMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class StateFlowCollector(
    private val lifetime: Lifetime,
    private val stateFlow: StateFlow<ConnectionInfo>,
    private val connector: ThinClientConnector,
) {
    suspend fun collect(scope: CoroutineScope) {
        val connection = ConnectionMonitor.instance.watch(lifetime, scope, stateFlow)
        ThinClientConnector.writeFingerprintFor(connector, connection.state.serverUri)
        // This is the session package's ThinClientConnector, not the connector type from this
        // package used on the line above.
        com.jetbrains.thinclient.session.ThinClientConnector.runWithConnection(connection) {
            val job = ReconnectJob(connection)
            job.run()
        }
    }
}
