package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.data.ChannelState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.runBlocking
import org.ice4j.Transport
import org.ice4j.TransportAddress
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.ChannelNumberAttribute
import org.ice4j.attribute.XorPeerAddressAttribute
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.message.Response
import org.ice4j.stack.StunStack
import org.ice4j.stack.TransactionID
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class TurnSuccessHandlersTest {
  private val lifetime = LifetimeDefinition()
  private val server = InetSocketAddress(InetAddress.getLoopbackAddress(), 3478)
  private val serverSocket = LoopbackTurnServerSocket()
  private val client = TurnClient(lifetime, TurnSocket(serverSocket, server))

  private val mapped = TransportAddress(InetAddress.getLoopbackAddress(), 40001, Transport.UDP)
  private val relayed = TransportAddress(InetAddress.getLoopbackAddress(), 50001, Transport.UDP)
  private val peer = TransportAddress(InetAddress.getByName("127.0.0.2"), 60001, Transport.UDP)

  @AfterEach
  fun terminate() {
    lifetime.terminate()
  }

  private fun allocateSuccess(lifetimeSeconds: Int): Response {
    val request = MessageFactory.createAllocateRequest()
    request.transactionID = TransactionID.createNewTransactionID().bytes
    return MessageFactory.createAllocationResponse(request, mapped, relayed, lifetimeSeconds).also {
      it.transactionID = request.transactionID
    }
  }

  @Test
  fun `allocate success records the relayed and mapped addresses`() = runBlocking {
    val response = allocateSuccess(600)
    assertSame(response, AllocateTurnRequest(client).invoke(response))
    val allocation = client.activeAllocationOrNull!!
    assertEquals(relayed, allocation.relayedAddress)
    assertEquals(mapped, allocation.mappedAddress)
    assertFalse(allocation.isRefreshRequired)
  }

  @Test
  fun `channel bind sends the peer to the server and activates the channel on its answer`() {
    client.channelBind(0x4000.toChar(), peer)

    assertEquals(listOf(0x4000.toChar() to peer), serverSocket.boundChannels)
    val channel = client.socket.peersByChannel.getValue(0x4000.toChar())
    val deadline = System.currentTimeMillis() + 5_000
    while (channel.state.get() != ChannelState.ACTIVE && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertEquals(ChannelState.ACTIVE, channel.state.get())
    assertEquals(peer, channel.peerAddress)
    assertFalse(channel.isRefreshRequired)
  }

  @Test
  fun `a new allocation ends the previous one and a short one needs refreshing`() = runBlocking {
    AllocateWithAuthTurnRequest(client).invoke(allocateSuccess(600))
    val first = client.activeAllocationOrNull!!

    AllocateTurnRequest(client).invoke(allocateSuccess(30))
    val second = client.activeAllocationOrNull!!

    assertFalse(first.lifetime.isAlive)
    assertTrue(second.lifetime.isAlive)
    assertTrue(second.isRefreshRequired)
  }

  @Test
  fun `allocate response without relayed address is a TURN error`() {
    val response = MessageFactory.createChannelBindResponse()
    response.transactionID = TransactionID.createNewTransactionID().bytes
    assertThrows(TurnError::class.java) { runBlocking { AllocateTurnRequest(client).invoke(response) } }
    assertNull(client.activeAllocationOrNull)
  }

  @Test
  fun `rebinding a channel reuses its info`() = runBlocking {
    val channelNumber = 0x4001.toChar()
    val pending = client.getOrPutChannelInfo(channelNumber, peer)
    assertEquals(ChannelState.PENDING, pending.state.get())
    assertTrue(pending.isRefreshRequired)

    ChannelBindWithNonceRequest(client, channelNumber, peer).invoke(MessageFactory.createChannelBindResponse())

    assertSame(pending, client.socket.peersByChannel[channelNumber])
    assertEquals(ChannelState.ACTIVE, pending.state.get())
  }

  private class LoopbackTurnServerSocket : IDatagramSocketWrapper {
    override val localAddress: InetSocketAddress = InetSocketAddress(InetAddress.getLoopbackAddress(), 40001)
    val boundChannels = CopyOnWriteArrayList<Pair<Char, TransportAddress>>()
    private var clientHandler: (ByteArray) -> Unit = {}

    override fun send(bytes: ByteArray, address: InetSocketAddress) {
      val request = Message.decode(bytes, 0, bytes.size)
      if (request.messageType != Message.CHANNELBIND_REQUEST) return
      val channel = (request.getAttribute(Attribute.CHANNEL_NUMBER) as ChannelNumberAttribute).channelNumber
      boundChannels += channel to (request.getAttribute(Attribute.XOR_PEER_ADDRESS) as XorPeerAddressAttribute).getAddress(request.transactionID)
      val response = MessageFactory.createChannelBindResponse()
      response.transactionID = request.transactionID
      clientHandler(response.encode(StunStack()))
    }

    override fun adviseOnSpecificAddressPackets(lifetime: Lifetime, address: InetSocketAddress, handler: (ByteArray) -> Unit) {
      clientHandler = handler
    }
  }
}
