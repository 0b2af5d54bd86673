package com.intellij.platform.split.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.property.SplitStateProperty
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession

interface WireConnection {
  val name: String

  val clientId: ClientId

  val connected: SplitStateProperty

  val transport: ConnectionSession?

  fun attach(transport: ConnectionSession)

  suspend fun resendPendingFrames()
}
