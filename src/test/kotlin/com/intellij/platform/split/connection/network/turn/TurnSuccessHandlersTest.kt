package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.data.ChannelState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.runBlocking
import org.ice4j.Transport
import org.ice4j.TransportAddress
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.message.Response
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

class TurnSuccessHandlersTest {
  private val lifetime = LifetimeDefinition()
  private val server = InetSocketAddress(InetAddress.getLoopbackAddress(), 3478)
  private val client = TurnClient(lifetime, TurnSocket(NoNetworkSocket(), server))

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
  fun `success handlers record allocation, channel binding and permission`() = runBlocking {
    val response = allocateSuccess(600)
    assertSame(response, AllocateTurnRequest(client).invoke(response))
    val allocation = client.activeAllocationOrNull!!
    assertEquals(relayed, allocation.relayedAddress)
    assertEquals(mapped, allocation.mappedAddress)
    assertFalse(allocation.isRefreshRequired)

    val bindResponse: Message = MessageFactory.createChannelBindResponse()
    assertSame(bindResponse, ChannelBindRequest(client, 0x4000.toChar(), peer).invoke(bindResponse))
    val channel = client.socket.peersByChannel.getValue(0x4000.toChar())
    assertEquals(ChannelState.ACTIVE, channel.state.get())
    assertEquals(peer, channel.peerAddress)
    assertFalse(channel.isRefreshRequired)

    assertFalse(client.hasPermission(peer.address))
    val permissionResponse: Message = MessageFactory.createCreatePermissionResponse()
    assertSame(permissionResponse, CreatePermissionRequest(client, peer).invoke(permissionResponse))
    assertTrue(client.hasPermission(peer.address))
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

  private class NoNetworkSocket : IDatagramSocketWrapper {
    override val localAddress: InetSocketAddress = InetSocketAddress(InetAddress.getLoopbackAddress(), 40001)

    override fun send(bytes: ByteArray, address: InetSocketAddress) = Unit

    override fun adviseOnSpecificAddressPackets(lifetime: Lifetime, address: InetSocketAddress, handler: (ByteArray) -> Unit) = Unit
  }
}
