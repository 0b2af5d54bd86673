package com.intellij.platform.split.connection.C.o

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.property.ConnectionStatus
import com.intellij.platform.split.connection.property.transport.frames.FrameFactory
import com.intellij.platform.split.connection.property.transport.frames.ReadyFrame
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession

object I {
  private const val CLIENT_ID = "clientId"

  suspend fun C(clientId: ClientId, options: Map<String, String>, transport: ConnectionSession): ConnectionStatus? {
    val sender = transport.requireSender()
    sender.sendFrame(FrameFactory.create(options + (CLIENT_ID to clientId.value)))
    val answer = sender.receiveFrame() as? ReadyFrame ?: return null
    return if (answer.isReady) ConnectionStatus.Accepted else ConnectionStatus.Refused
  }
}
