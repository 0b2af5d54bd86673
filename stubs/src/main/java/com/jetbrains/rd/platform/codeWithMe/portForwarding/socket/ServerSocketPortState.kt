// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding.socket

sealed class ServerSocketPortState {
  object NotAssigned : ServerSocketPortState()

  class Assigned(val port: Int) : ServerSocketPortState()

  class FailedToAssign(val reason: String) : ServerSocketPortState()
}
