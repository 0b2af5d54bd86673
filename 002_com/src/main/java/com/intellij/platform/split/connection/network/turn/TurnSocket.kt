package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.data.ChannelInfo
import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class TurnSocket(private val socket: IDatagramSocketWrapper, val serverAddress: InetSocketAddress) {
  val peersByChannel: MutableMap<Char, ChannelInfo> = ConcurrentHashMap()

  fun send(bytes: ByteArray) {
    socket.send(bytes, serverAddress)
  }

  fun adviseOnServerPackets(lifetime: Lifetime, handler: (ByteArray) -> Unit) {
    socket.adviseOnSpecificAddressPackets(lifetime, serverAddress, handler)
  }
}
