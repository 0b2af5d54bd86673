package com.jetbrains.rdserver.protocol

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl

class PerClientProtocolExtListenerManager {
  fun startDeliveringMessages(projectSession: RemoteProjectSessionImpl, solution: Solution) {
    solution.solutionLifecycle.readyForExtsRegistration.set(true)
  }
}
