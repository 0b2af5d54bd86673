package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.ConnectingState
import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer
import com.intellij.platform.split.connection.property.transport.frames.DataFrame
import com.intellij.platform.split.connection.reconnect.FrameSender
import com.intellij.platform.split.connection.reconnect.SocketConnection
import com.intellij.platform.split.connection.shutdown.SplitChannelConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.coroutines.nextValue
import kotlinx.coroutines.delay
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlin.time.Duration.Companion.milliseconds

class ServerSocketEndpoint(lifetime: Lifetime, address: InetSocketAddress) : ConnectionEndpoint {
  private val server = ServerSocketChannel.open().bind(address).apply { configureBlocking(false) }

  init {
    lifetime.onTermination { server.close() }
  }

  override val transportType: TransportType = TransportType.TCP

  override val name: String = "${transportType.stringId}://${address.hostString}:${server.socket().localPort}"

  override suspend fun createTransport(lifetime: LifetimeDefinition): ConnectionSession {
    while (true) {
      server.accept()?.let { return SocketSession(lifetime, it) }
      delay(50.milliseconds)
    }
  }
}

class SocketEndpoint(private val address: InetSocketAddress) : ConnectionEndpoint {
  override val transportType: TransportType = TransportType.TCP

  override val name: String = "${transportType.stringId}://${address.hostString}:${address.port}"

  override suspend fun createTransport(lifetime: LifetimeDefinition): ConnectionSession {
    val channel = SocketChannel.open().apply { configureBlocking(false); connect(address) }
    val state = SocketConnection(lifetime, name, channel).connected.nextValue { it != ConnectingState }
    if (state != ConnectedState) throw IOException("$name: $state")
    channel.configureBlocking(true)
    return SocketSession(lifetime, channel)
  }
}

private class SocketSession(lifetime: Lifetime, private val channel: SocketChannel) : ConnectionSession, FrameSender {
  private val frames = SplitChannelConnection(lifetime, channel.remoteAddress.toString(), channel)

  init {
    lifetime.onTermination { channel.close() }
    frames.startReceiveLoop()
  }

  override val name: String = frames.name

  override val settings: Map<String, String> = emptyMap()

  override val peerHolder: PeerHolder = PeerHolder()

  override fun requireSender(): FrameSender = this

  override fun isActive(): Boolean = channel.isOpen

  override suspend fun receiveFrame(): DataFrame = frames.receive()

  override fun sendFrame(frame: ConnectionPeer) = frames.send(frame)

  override fun close() = channel.close()
}
