package com.jetbrains.thinclient.actions.internal

import com.intellij.openapi.util.Key

internal object FileTransferSimulationActionPerformed {
  @Volatile
  var simulationKey: Key<Boolean>? = null

  fun key(): Key<Boolean>? = simulationKey
}
