package com.jetbrains.thinclient.connection

class VersionMismatchState(val requestedBuild: String, val currentBuild: String) : Connectable {
  override val name: String = "$requestedBuild/$currentBuild"

  override suspend fun connect() {
  }
}
