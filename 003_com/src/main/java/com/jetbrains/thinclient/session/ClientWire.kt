package com.jetbrains.thinclient.session

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.FrameConnection
import com.intellij.platform.split.connection.property.SplitStateProperty
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.jetbrains.rd.util.lifetime.Lifetime

internal class ClientWire(lifetime: Lifetime, override val name: String, override val clientId: ClientId) : WireConnection {
  private val frames = FrameConnection(lifetime, name, false)

  override val connected: SplitStateProperty = SplitStateProperty()

  @Volatile
  override var transport: ConnectionSession? = null
    private set

  override fun attach(transport: ConnectionSession) {
    this.transport = transport
    frames.setTransport(transport)
    connected.set(ConnectedState)
  }

  override suspend fun resendPendingFrames() {
    frames.resendPendingFrames(checkNotNull(transport) { "$name has no transport" })
  }
}
