package com.jetbrains.rdserver.protocol

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl

interface PerClientProtocolExtListenerManager {
  fun startDeliveringMessages(projectSession: RemoteProjectSessionImpl, solution: Solution)
}
