package com.intellij.platform.split.connection.handshake

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.C.o.I
import com.intellij.platform.split.connection.property.ConnectionStatus
import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer
import com.intellij.platform.split.connection.property.transport.frames.DataFrame
import com.intellij.platform.split.connection.property.transport.frames.FrameFactory
import com.intellij.platform.split.connection.property.transport.frames.ReadyFrame
import com.intellij.platform.split.connection.property.transport.frames.ResendResponseFrame
import com.intellij.platform.split.connection.property.transport.frames.SettingsFrame
import com.intellij.platform.split.connection.reconnect.FrameSender
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.intellij.platform.split.connection.session.lifecycle.PeerHolder
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ClientHandshakeTest {
  private class HostAnswering(private val answer: DataFrame) : ConnectionSession, FrameSender {
    val sent = mutableListOf<ConnectionPeer>()
    override val name = "tcp"
    override val settings = emptyMap<String, String>()
    override val peerHolder = PeerHolder()
    override fun requireSender(): FrameSender = this
    override fun isActive() = true
    override suspend fun receiveFrame(): DataFrame = answer
    override fun sendFrame(frame: ConnectionPeer) {
      sent += frame
    }
    override fun close() = Unit
  }

  @Test
  fun `the handshake sends the client id with the options and reads the host's answer`() {
    val accepting = HostAnswering(ReadyFrame(true))
    val result = runBlocking { I.C(ClientId("guest-1"), mapOf("mode" to "controller"), accepting) }

    assertEquals(ConnectionStatus.Accepted, result)
    val settings = FrameFactory.parse(accepting.sent.single().buffer()) as SettingsFrame
    assertEquals(mapOf("mode" to "controller", "clientId" to "guest-1"), settings.settings)
    assertEquals(ConnectionStatus.Refused, runBlocking { I.C(ClientId("guest-1"), emptyMap(), HostAnswering(ReadyFrame(false))) })
    assertNull(runBlocking { I.C(ClientId("guest-1"), emptyMap(), HostAnswering(ResendResponseFrame(3))) })
  }
}
