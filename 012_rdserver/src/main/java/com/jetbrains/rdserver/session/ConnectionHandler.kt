package com.jetbrains.rdserver.session

import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler

abstract class ConnectionHandler {
  abstract fun handleConnection(lifetime: Lifetime, connection: ConnectionSession, scheduler: IScheduler, reconnectOnFailure: Boolean)
}
