// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.comms.state

sealed class ConnectionStateKind {
  object NotConnected : ConnectionStateKind()
  object Connecting : ConnectionStateKind()
  object Connected : ConnectionStateKind()
  object Closed : ConnectionStateKind()
  data class Faulted(val cause: Any?) : ConnectionStateKind()
  data class Declined(val reason: com.intellij.platform.split.connection.ConnectionDeclineReason) : ConnectionStateKind()
  data class Terminated(val exitCode: Int, val message: String?) : ConnectionStateKind()
}
