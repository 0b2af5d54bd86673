package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.split.connection.network.turn.data.ChannelInfo
import com.intellij.platform.split.connection.network.turn.message.request.TurnRequestCreator
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.threading.coroutines.launch
import org.ice4j.StunException
import org.ice4j.TransportAddress
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.LifetimeAttribute
import org.ice4j.attribute.XorMappedAddressAttribute
import org.ice4j.attribute.XorRelayedAddressAttribute
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.message.Response
import org.ice4j.stack.StunStack
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.minutes

class TurnClient(private val lifetime: Lifetime, val socket: TurnSocket) {
  val isKeepAliveThreadRunning = AtomicBoolean(false)

  private val allocation = AtomicReference<TurnAllocation?>()
  private val permissionExpiry = ConcurrentHashMap<InetAddress, Long>()
  private val pendingRequests = ConcurrentHashMap<String, suspend (Message) -> Message>()
  private val stunStack by lazy { StunStack() }

  init {
    socket.adviseOnServerPackets(lifetime) { bytes -> onServerPacket(bytes) }
  }

  val activeAllocationOrNull: TurnAllocation?
    get() = allocation.get()

  fun activateAllocationFromSuccessResponse(response: Message) {
    val transactionId = response.transactionID
    val relayed = (response.getAttribute(Attribute.XOR_RELAYED_ADDRESS) as? XorRelayedAddressAttribute)?.getAddress(transactionId)
                  ?: throw TurnError("Allocate response has no relayed address")
    val mapped = (response.getAttribute(Attribute.XOR_MAPPED_ADDRESS) as? XorMappedAddressAttribute)?.getAddress(transactionId)
    val seconds = (response.getAttribute(Attribute.LIFETIME) as? LifetimeAttribute)?.lifetime ?: DEFAULT_ALLOCATION_LIFETIME
    val previous = allocation.getAndSet(TurnAllocation(relayed, mapped, lifetime.createNested(), seconds))
    previous?.lifetime?.terminate()
    logger.info("TURN allocation $relayed (mapped $mapped) for $seconds s")
  }

  fun getOrPutChannelInfo(channelNumber: Char, peerAddress: TransportAddress): ChannelInfo =
    socket.peersByChannel.getOrPut(channelNumber) { ChannelInfo(channelNumber, peerAddress) }

  fun updatePeerPermissions(peerAddress: TransportAddress) {
    permissionExpiry[peerAddress.address] = System.currentTimeMillis() + PERMISSION_LIFETIME.inWholeMilliseconds
  }

  fun refreshAllocation() {
    val current = allocation.get() ?: throw TurnError("No allocation to refresh")
    sendRequest("Refresh", { MessageFactory.createRefreshRequest(DEFAULT_ALLOCATION_LIFETIME) }) { response ->
      current.extend((response.getAttribute(Attribute.LIFETIME) as? LifetimeAttribute)?.lifetime ?: DEFAULT_ALLOCATION_LIFETIME)
      response
    }
  }

  fun channelBind(channelNumber: Char, peerAddress: TransportAddress) {
    getOrPutChannelInfo(channelNumber, peerAddress)
    sendRequest("ChannelBind", { MessageFactory.createChannelBindRequest(channelNumber, peerAddress, it) },
                ChannelBindRequest(this, channelNumber, peerAddress))
  }

  private fun sendRequest(name: String, factory: (ByteArray) -> Message, onSuccess: suspend (Message) -> Message) {
    val request = TurnRequestCreator.create(name, factory)
    pendingRequests[request.transactionID.toHex()] = onSuccess
    socket.send(request.encode(stunStack))
  }

  private fun onServerPacket(bytes: ByteArray) {
    val message = try {
      Message.decode(bytes, 0, bytes.size)
    }
    catch (e: StunException) {
      logger.debug("Not a STUN message from ${socket.serverAddress}: ${e.message}")
      return
    }
    val handler = pendingRequests.remove(message.transactionID.toHex()) ?: return
    if (message is Response && message.isSuccessResponse && lifetime.isAlive) {
      lifetime.launch { handler(message) }
    }
    else {
      logger.warn("TURN request failed: $message")
    }
  }

  private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

  companion object {
    val logger: Logger = logger<TurnClient>()

    private const val DEFAULT_ALLOCATION_LIFETIME = 600
    private val PERMISSION_LIFETIME = 5.minutes
  }
}
