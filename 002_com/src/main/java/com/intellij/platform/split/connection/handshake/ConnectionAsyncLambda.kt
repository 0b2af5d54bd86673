/*
 * Runs the certificate validator chosen for a manager while a RetryService coroutine runs
 * alongside it in the caller's scope, then returns the validation status paired with that retry
 * job.
 */
package com.intellij.platform.split.connection.handshake

import com.intellij.platform.split.connection.property.ConnectionStatus
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.connectionAsyncLambda(manager: ConnectionManager, certificates: List<X509Certificate>): Pair<ConnectionStatus, Deferred<Unit>> {
    val retryJob = async(block = RetryService(manager))
    // If validation throws, the exception still propagates, but only after the retry job is
    // cancelled.
    val status = try {
        ConnectionManager.validatorFor(manager).invoke(manager, certificates)
    } finally {
        // the job is cancelled once validation finishes, but still handed back to the caller
        retryJob.cancel()
    }

    return status to retryJob
}
