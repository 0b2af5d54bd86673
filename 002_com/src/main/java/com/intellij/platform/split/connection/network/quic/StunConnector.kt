/*
 * Finds the public, mapped address of a datagram socket by sending STUN binding requests to
 * servers and reading the mapped address from their replies. maintainStunServerConnection starts
 * one daemon thread per server, which registers a reply listener through addStunPacketsHandler and
 * then pings while its lifetime is alive. The first mapped address completes that server's future.
 * getStunnedAddress runs this for every server under one nested lifetime, returns the first
 * address or null on timeout, and then stops all pinging. Log and thread-name text comes from an
 * in-object string table that decryptString decodes lazily and caches.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.util.text.Formats
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.attribute.TurnAttributeCollector
import com.intellij.platform.split.connection.network.turn.message.request.TurnRequestCreator
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.future.await
import kotlinx.coroutines.time.withTimeout
import org.ice4j.StunException
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.AttributeFactory
import org.ice4j.attribute.MappedAddressAttribute
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.stack.StunStack

/**
 * All callers share this one instance, so the STUN stack and both string arrays are common to
 * every connection and lookup.
 */
object StunConnector {

  // string table unpacked from the packed literals
  private val encryptedStrings: Array<String?> = run {
    // Each character of a segment is XORed with charKey xor segmentKeys[i % 7], so the seven
    // values repeat over characters 0..6, 7..13 and so on.
    val segmentKeys = intArrayOf(106, 40, 52, 106, 77, 113, 101)
    // Holds up to 38 segments, filled in order through count; decryptString later reads it by
    // slot.
    val strings = arrayOfNulls<String>(38)
    var count = 0
    var packed = ""
    var segmentLength = 8
    var charKey = 113
    var secondPart = false
    var position = -1
    while (true) {
      // Position starts at -1 and is moved past each segment; the character found there gives the
      // length of the next segment, so the lengths are stored inline.
      position++
      val segment = packed.substring(position, position + segmentLength).toCharArray()
      var i = 0
      do {
        segment[i] = (segment[i].code xor (charKey xor segmentKeys[i % 7])).toChar()
        i++
      }
      while (i < segment.size)
      strings[count++] = String(segment).intern()
      position += segmentLength
      if (position < packed.length) {
        segmentLength = packed[position].code
        continue
      }
      // The loop works through two packed sources: when the first runs out, it restarts with
      // segment length 9 and char key 11, and it stops after the second.
      if (secondPart) {
        break
      }
      packed = ""
      segmentLength = 9
      position = -1
      charKey = 11
      secondPart = true
    }
    strings
  }

  /**
   * Cache kept parallel to encryptedStrings; a slot stays null until decryptString first decodes
   * it.
   */
  private val decryptedStrings = arrayOfNulls<String>(38)

  /**
   * Used only to encode the binding request bytes.
   */
  private val stunStack = StunStack()

  private val logger: Logger = logger<StunConnector>()

  /**
   *
   * Returns a [CompletableFuture] that completes right after the first response
   * with [InetSocketAddress] received.
   *
   * The first request is sent almost immediately, then requests keep being sent
   * every [pingDelay] while [lifetime] is alive.
   */
  fun maintainStunServerConnection(
    lifetime: Lifetime,
    socket: IDatagramSocketWrapper,
    stunTurnUrl: StunTurnUrl,
    pingDelay: Duration = Duration.ofSeconds(1),
  ): CompletableFuture<InetSocketAddress> {
    // Completed by the packet handler with the first mapped address; later complete calls have no
    // effect. If the thread fails before it registers the handler, this future stays incomplete,
    // so callers bound their own wait.
    val future = CompletableFuture<InetSocketAddress>()

    val socketAddress = socket.localAddress

    val threadName = decryptString(863189580, -863186305, 87698074014465L.toInt()) + socketAddress

    // Daemon thread, so it never keeps the JVM alive; it resolves the server, registers the reply
    // handler, then pings.
    val pingMantainConnectionThread = thread(isDaemon = true, name = threadName) {
      val stringKey = 27769125276504L.toInt()
      try {
        logger.info(decryptString(2133238298, 2133255335, stringKey) + stunTurnUrl)

        // Name resolution runs on this thread; an unknown host throws, the outer Throwable handler
        // catches it, and the thread ends.
        val stunTurnSocketAddress = InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)

        // Checked after resolution, which may block, so a lifetime that ended in the meantime gets
        // no handler and no sends.
        if (lifetime.isNotAlive) {
          logger.debug(threadName + decryptString(2133238301, 2133237393, stringKey))
          return@thread
        }

        // Registered before the first send so that the earliest reply is not missed.
        addStunPacketsHandler(lifetime, socket, stunTurnUrl) { receivedAddress ->
          future.complete(receivedAddress)
        }

        // The request is built and encoded once, and the same bytes are resent on every pass.
        val pingBytes = TurnRequestCreator.create(decryptString(2133238300, 2133250695, stringKey)) {
          val message = MessageFactory.createBindingRequest()
          message.putAttribute(AttributeFactory.createChangeRequestAttribute() as Attribute)
          message
        }.encode(stunStack)

        // keep sending binding requests while the lifetime is alive
        while (lifetime.isAlive && !Thread.interrupted()) {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(2133238303, -2133251442, stringKey) + stunTurnUrl.protocol.name +
                         decryptString(2133238302, 2133245425, stringKey) + socket.localAddress +
                         decryptString(2133238273, 2133249101, stringKey) + stunTurnSocketAddress)
          }

          // Send failures are only logged at debug and the loop goes on, so a passing network
          // error costs one ping.
          try {
            socket.send(pingBytes, stunTurnSocketAddress) //send a STUN message
          }
          catch (t: Throwable) {
            logger.debug(decryptString(2133238272, -2133242265, stringKey) + stunTurnUrl.protocol.name +
                         decryptString(2133238275, 2133255232, stringKey) + socket.localAddress +
                         decryptString(2133238274, 2133255766, stringKey) + stunTurnSocketAddress +
                         decryptString(2133238277, -2133259430, stringKey) + t.message, t)
          }

          // An interrupt during this sleep throws InterruptedException, which ends the loop and is
          // logged at trace only.
          Thread.sleep(pingDelay.toMillis())
        }
      }
      catch (e: InterruptedException) {
        if (logger.isTraceEnabled) {
          logger.trace(threadName + decryptString(2133238276, -2133255585, stringKey))
        }
      }
      catch (e: Throwable) {
        // Any other failure, such as resolution, is logged as an error and ends the thread without
        // completing the future.
        logger.error(threadName + decryptString(2133238279, -2133249741, stringKey) + e.message, e)
      }
    }

    // On termination the thread is passed to ThreadUtil.gracefullyJoinThread; the loop's isAlive
    // check lets it exit within about one pingDelay.
    lifetime.onTermination {
      ThreadUtil.gracefullyJoinThread(pingMantainConnectionThread)
    }

    return future
  }


  /**
   * Sends STUN request to every specified server from the same [socket],
   * receives a response and handles it.
   *
   * Returns the first valid [InetSocketAddress] received.
   * If none arrives within [timeout], returns null.
   */
  suspend fun getStunnedAddress(
    lifetime: Lifetime,
    servers: List<StunTurnUrl>,
    socket: IDatagramSocketWrapper,
    timeout: Duration = Duration.ofSeconds(4)
  ): InetSocketAddress? {
    val future = CompletableFuture<InetSocketAddress?>()

    val arguments = ArgPacker.emptyArgs()
    // Invoked reflectively with no arguments; its Long result is the start mark that each
    // completion callback subtracts from its own matching call.
    val method = ArgPacker.resolveMethod(-3972529256255937671L, 135438777436501L)
    val start = try {
      method.invoke(null, *arguments) as Long
    }
    catch (e: InvocationTargetException) {
      // Unwrapping InvocationTargetException rethrows the callee's own exception instead of the
      // reflective wrapper.
      throw e.targetException
    }
    // Every ping thread and packet subscription is bound to this nested lifetime, and the finally
    // block ends it, so all of them stop when this function returns, whatever the outcome.
    val subLifetime = lifetime.createNested()

    try {
      val nestedLifetime = subLifetime.lifetime

      // Each server gets its own pinging thread on the same socket, so replies from different
      // servers race to complete one shared future.
      val pingsFutures = servers.mapTo(mutableListOf()) { server ->
        if (logger.isDebugEnabled) {
          logger.debug(decryptString(-1278713830, 1278725282, 135438777436501L.toInt()) + server, null)
        }

        val completableFuture: CompletableFuture<InetSocketAddress> = maintainStunServerConnection(nestedLifetime, socket, server)

        completableFuture.whenComplete { stunnedAddress, throwable ->
          val stringKey = 84624685129142L.toInt()
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(-944474906, 944503509, stringKey) + stunnedAddress)
          }

          // A failed server future is logged and does not complete the result, so the other
          // servers can still win.
          if (throwable != null) {
            logger.error(decryptString(-944474907, -944478092, stringKey) + server, throwable)
            return@whenComplete
          }

          val nowArguments = ArgPacker.emptyArgs()
          val nowMethod = ArgPacker.resolveMethod(-2576751227648297062L, 84624685129142L)
          val now = try {
            nowMethod.invoke(null, *nowArguments) as Long
          }
          catch (e: InvocationTargetException) {
            throw e.targetException
          }
          // Difference of the two reflective call results, logged as the time until this server's
          // first answer.
          val duration = now - start

          logger.info(decryptString(-944474908, 944492861, stringKey) + stunnedAddress +
                      decryptString(-944474909, -944475213, stringKey) + server +
                      decryptString(-944474910, -944497418, stringKey) + duration +
                      decryptString(-944474911, 944497651, stringKey))
          future.complete(stunnedAddress) // future is completed with the first one received valid address
        }
      }

      // allOf completes exceptionally if any server future does. With an empty servers list it
      // completes normally at once and signals nothing, so the call waits out the full timeout and
      // returns null.
      val allPingsFuture = CompletableFuture.allOf(*pingsFutures.toTypedArray())

      allPingsFuture.whenComplete { _, throwable ->
        if (throwable != null) {
          future.complete(null) // if any of the pings failed, complete with null
        }
      }

      return try {
        // Example: with the default 4-second timeout and no reply, withTimeout throws
        // TimeoutCancellationException, the catch yields null, and the also block logs the server
        // list.
        withTimeout(timeout) { future.await() }
      }
      catch (e: TimeoutCancellationException) {
        logger.info(decryptString(-1278713829, 1278715565, 135438777436501L.toInt()) + Formats.formatDuration(timeout))
        null
      }.also {
        if (it == null) {
          logger.info(decryptString(-1278713836, 1278733616, 135438777436501L.toInt()) + servers)
        }
      }
    }
    finally {
      // Runs on success, on timeout and on exceptions alike.
      subLifetime.terminate()
    }
  }

  /**
   * Subscribes to packets that [socketWrapper] receives.
   * Reads [Message] then extracts STUN [MappedAddressAttribute].
   * [handler] will be called with the mapped [InetSocketAddress].
   */
  private fun addStunPacketsHandler(
    lifetime: Lifetime,
    socketWrapper: IDatagramSocketWrapper,
    stunTurnUrl: StunTurnUrl,
    handler: (InetSocketAddress) -> Unit
  ) {
    // Captured by the handler lambda and set once, so only the first mapped address of each
    // subscription is logged at info, and later ones at trace.
    var loggedMappedAddress = false
    // The server host is resolved again here, and packets are filtered by that address; replies
    // from other hosts on the same socket do not reach this handler.
    socketWrapper.adviseOnSpecificAddressPackets(lifetime, InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)) { packetBytes ->
      val stringKey = 58518439293323L.toInt()
      val msg: Message

      try {
        msg = Message.decode(packetBytes, 0, packetBytes.size)
      }
      catch (e: StunException) {
        // Packets that fail to decode are logged and dropped without calling the handler.
        logger.warn(decryptString(490133730, -490132866, stringKey), e)
        return@adviseOnSpecificAddressPackets
      }

      // A plain MAPPED_ADDRESS attribute is preferred; without one, the address comes from
      // TurnAttributeCollector.getMappedAddress.
      val addr = (msg.getAttribute(Attribute.MAPPED_ADDRESS) as? MappedAddressAttribute)?.address
        ?: run {
          TurnAttributeCollector.getMappedAddress(msg)
        }

      val address2 = InetSocketAddress(addr.address, addr.port)

      if (!loggedMappedAddress) {
        logger.info(decryptString(490133729, 490124101, stringKey) + stunTurnUrl.protocol.name +
                    decryptString(490133734, -490111136, stringKey) + address2)
        loggedMappedAddress = true
      }
      else if (logger.isTraceEnabled) {
        logger.trace(decryptString(490133731, -490129375, stringKey) + stunTurnUrl.protocol.name +
                     decryptString(490133728, -490135317, stringKey) + address2)
      }

      // respond - call handler
      handler(address2)
    }
  }

  /**
   * 256 entries, indexed by the low byte of a table entry's first character, so every byte value
   * 0..255 has a shift.
   */
  private val stringKeyTable = intArrayOf(
    226, 204, 160, 21, 14, 37, 6, 129, 126, 233,
    48, 23, 203, 30, 158, 17, 230, 113, 152, 24,
    150, 127, 186, 213, 34, 122, 176, 58, 162, 49,
    231, 104, 142, 255, 254, 133, 192, 31, 155, 215,
    196, 52, 106, 47, 43, 62, 115, 249, 159, 137,
    144, 228, 123, 92, 163, 146, 0, 130, 16, 250,
    68, 161, 117, 88, 28, 112, 86, 210, 15, 212,
    178, 202, 194, 35, 224, 95, 109, 78, 72, 190,
    173, 75, 182, 200, 46, 40, 169, 118, 180, 10,
    198, 147, 208, 66, 218, 12, 151, 90, 91, 5,
    241, 181, 243, 167, 111, 175, 154, 170, 11, 197,
    87, 248, 222, 83, 140, 141, 85, 214, 239, 193,
    103, 135, 235, 55, 41, 61, 33, 93, 77, 179,
    153, 156, 107, 1, 206, 237, 217, 57, 246, 225,
    54, 205, 242, 220, 148, 223, 168, 207, 7, 149,
    128, 82, 64, 195, 234, 22, 101, 119, 76, 134,
    26, 108, 166, 253, 216, 89, 44, 73, 99, 102,
    247, 110, 81, 3, 13, 157, 63, 121, 244, 69,
    174, 94, 199, 20, 201, 50, 229, 19, 29, 185,
    139, 132, 67, 188, 79, 8, 98, 97, 105, 189,
    164, 171, 131, 39, 124, 2, 211, 143, 240, 221,
    53, 42, 70, 209, 245, 71, 138, 187, 252, 227,
    45, 9, 184, 18, 80, 219, 172, 4, 56, 125,
    177, 32, 25, 59, 183, 136, 27, 232, 84, 96,
    38, 238, 251, 236, 145, 114, 116, 65, 51, 120,
    36, 74, 60, 165, 100, 191,
  )

  // decodes an entry of the string table once and caches it
  private fun decryptString(index: Int, seed: Int, key: Int): String {
    // Only the low 16 bits of index xor key xor the constant choose the slot; the result must fall
    // in 0..37, or the array access throws.
    val slot = (index xor key xor 0xffffa949.toInt()) and 0xffff
    // Each slot is decoded once; later calls that map to the same slot return the cached string.
    if (decryptedStrings[slot] == null) {
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The shift is read from the first stored character, before that character is decoded.
      val shift = stringKeyTable[chars[0].code and 0xff]
      val mixed = seed xor key
      // Even and odd positions get separate starting keys from the low and second bytes of seed
      // xor key, each reduced by shift and wrapped into 0..255; for example, 10 minus a shift of
      // 20 gives -10, which becomes 246.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // After each character its key is rotated right by three within 8 bits and XORed with
          // the decoded character, so later characters depend on earlier ones; key 1 becomes 32,
          // since 1 ushr 3 is 0 and 1 shl 5 is 32.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Interned so that equal decoded strings share one instance.
      decryptedStrings[slot] = String(chars).intern()
    }
    return decryptedStrings[slot]!!
  }
}
