package com.jetbrains.rdserver.session

import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rdserver.approval.ConnectionState
import com.jetbrains.rdserver.approval.WireConnectionApprover
import java.util.concurrent.CompletableFuture

abstract class ConnectionHandler {
  abstract fun handleConnection(lifetime: Lifetime, connection: ConnectionSession, scheduler: IScheduler, reconnectOnFailure: Boolean)

  abstract fun askForConfirmationIfNeeded(name: String, settings: ConnectionSettings, wire: WireConnection, stateFuture: CompletableFuture<ConnectionState>)

  abstract fun terminate(approver: WireConnectionApprover)
}
