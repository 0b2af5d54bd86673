/*
 * Registers connection endpoints and races them to open one session. createTransport launches
 * every registered endpoint at once, each in its own nested lifetime. The first session that
 * reports ready within the transport timeout gets a frame attached and completes a shared future,
 * and the caller waits on that future up to the connect timeout. Endpoints that fail are counted,
 * and once the count reaches the registry size the future fails instead. Session ids come from a
 * counter in the companion, so all instances share it, and log text is built from an indexed
 * string table that is decoded lazily and cached.
 */
package com.intellij.platform.split.connection.session.lifecycle

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.core.coroutines.ConnectionScopes
import com.intellij.platform.split.connection.core.settings.ConnectionSettings
import com.intellij.platform.split.connection.session.lifecycle.errors.TransportCreationException
import com.intellij.platform.split.connection.property.transport.frames.FrameFactory
import com.intellij.platform.split.connection.property.transport.frames.ReadyFrame
import com.intellij.util.containers.ConcurrentList
import com.intellij.util.containers.ContainerUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.future.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class TransportManager(private val lifetime: Lifetime) : TransportCreatorRegistry {
  /**
   * Concurrent list, so endpoints can be registered while a creation pass reads it.
   */
  private val creators: ConcurrentList<ConnectionEndpoint> = ContainerUtil.createConcurrentList()
  /**
   * Reads the shared companion counter, which is the id the next createTransport call will take.
   */
  val currentId: Int get() = idCounter.get()

  /**
   * Returns a copy, so callers cannot change the registry through the result.
   */
  override fun getCreators(): List<ConnectionEndpoint> {
    return creators.toList()
  }

  override fun addCreator(creator: ConnectionEndpoint) {
    creators.add(creator)
  }

  /**
   * The parameter shadows the field, so this loops over the argument and adds each item through
   * addCreator. Duplicates are kept.
   */
  override fun addCreators(creators: List<ConnectionEndpoint>) {
    creators.forEach { addCreator(it) }
  }

  /**
   * Returns an empty list when no endpoint has an equal transportType.
   */
  override fun findCreators(transportType: TransportType): List<ConnectionEndpoint> {
    return creators.filter { it.transportType == transportType }
  }

  companion object {
    // Per-position masks used when unpacking the encoded string table.
    private val XOR_MASK = intArrayOf(72, 4, 59, 14, 53, 82, 79)

    // Substitution table indexed by the first character of an encoded entry.
    private val SUBSTITUTION = intArrayOf(
      153, 92, 24, 46, 211, 22, 191, 63, 18, 5,
      105, 162, 223, 2, 185, 220, 112, 180, 103, 40,
      175, 52, 135, 64, 11, 190, 188, 247, 94, 81,
      43, 73, 150, 213, 96, 75, 172, 189, 184, 148,
      87, 125, 127, 227, 222, 89, 116, 79, 183, 4,
      151, 86, 226, 76, 44, 26, 58, 139, 7, 202,
      231, 72, 45, 244, 215, 197, 53, 144, 49, 61,
      55, 201, 85, 217, 74, 177, 241, 236, 29, 124,
      122, 196, 239, 137, 208, 178, 97, 140, 168, 66,
      0, 117, 164, 235, 37, 126, 123, 27, 207, 50,
      78, 192, 174, 143, 41, 39, 161, 113, 171, 205,
      88, 157, 167, 47, 69, 33, 1, 130, 212, 42,
      243, 65, 206, 35, 3, 252, 101, 228, 14, 128,
      200, 38, 114, 13, 132, 152, 91, 234, 68, 245,
      121, 12, 218, 176, 59, 246, 209, 154, 98, 159,
      23, 106, 25, 119, 233, 82, 198, 102, 20, 70,
      186, 134, 57, 155, 93, 107, 240, 254, 199, 160,
      84, 104, 16, 224, 163, 118, 8, 77, 141, 54,
      67, 242, 232, 28, 142, 32, 99, 15, 210, 34,
      95, 80, 216, 83, 248, 219, 230, 129, 138, 147,
      149, 71, 173, 62, 100, 237, 90, 203, 165, 48,
      253, 60, 19, 181, 111, 204, 169, 108, 17, 109,
      21, 36, 110, 31, 193, 214, 136, 195, 238, 10,
      131, 229, 225, 146, 6, 56, 221, 145, 156, 115,
      51, 251, 120, 133, 187, 9, 182, 158, 250, 179,
      166, 170, 194, 255, 30, 249,
    )

    /**
     * Filled once when the class is initialised. decodedStrings has the same 27 slots and caches
     * the result of decode per slot.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(27)
    private val idCounter = AtomicInteger(0)

    // Splits the packed segments into length-prefixed entries and unmasks each of them.
    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(27)
      var count = 0
      for ((packed, key) in listOf("" to 23, "" to 34)) {
        var position = 0
        var length = '\u0015'.code
        while (true) {
          val chars = packed.substring(position, position + length).toCharArray()
          for (j in chars.indices) {
            // The mask cycles every 7 chars, so char 7 reuses XOR_MASK[0] with the same segment
            // key.
            chars[j] = (chars[j].code xor (key xor XOR_MASK[j % 7])).toChar()
          }
          // count runs across both segments, so entries fill result in order.
          result[count++] = String(chars).intern()
          position += length
          if (position >= packed.length) break
          length = packed[position].code
          position++
        }
      }
      return result
    }

    // Decodes an entry of the string table once and caches the result.
    private fun decode(index: Int, key: Int, seed: Int): String {
      // Only the low 16 bits are kept. A slot outside 0..26 makes the array access throw.
      val slot = (index xor seed xor 0x3ec2) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot]!!.toCharArray()
      // Two running keys, one for even positions and one for odd, start from the low and high
      // bytes of key xor seed minus the substitution value. Each key is wrapped back into 0..255.
      val base = SUBSTITUTION[chars[0].code and 0xff]
      val mixed = key xor seed
      var even = (mixed and 0xff) - base
      if (even < 0) even += 256
      var odd = ((mixed and 0xffff) ushr 8) - base
      if (odd < 0) odd += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor even).toChar()
          // Rotates the 8-bit key right by 3, then mixes in the char just produced. For example, 9
          // (00001001) becomes 33 (00100001) before the xor, so each char depends on earlier ones
          // of the same parity.
          even = (((even ushr 3) or (even shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }

    /**
     * Used as the termination callback of the caller's lifetime. It writes only when debug logging
     * is enabled.
     */
    private fun logDebugMessage(message: String) {
      val seed = 81862288436338L.toInt()
      if (LoggerHolder.getLogger().isDebugEnabled) {
        LoggerHolder.getLogger().debug(message + decode(211809120 - (-24390).toChar().code,
                                                        -211809120 - -(-4523).toChar().code, seed))
      }
    }

    /**
     * Runs for an endpoint that threw, produced nothing, or never became ready. It counts the
     * failure and ends that endpoint's nested lifetime.
     */
    private fun finishCreator(
      completedCount: AtomicInteger,
      manager: TransportManager,
      future: CompletableFuture<ConnectionSession>,
      sessionLog: String,
      id: Int,
      creatorLog: String,
      creator: ConnectionEndpoint,
      def: LifetimeDefinition,
    ) {
      val seed = 27559282972568L.toInt()
      if (LoggerHolder.getLogger().isDebugEnabled) {
        LoggerHolder.getLogger().debug(creatorLog + decode(-1522115910 + -(-20115).toChar().code,
                                                           -1522115910 - 26072, seed) + creator.name)
      }

      val count = completedCount.incrementAndGet()
      def.terminate(true)

      // Compares against the live registry size, not the snapshot that was launched. With 3
      // endpoints, the third failure makes the count 3 and fails the future. If a ready session
      // already completed the future, completeExceptionally has no effect.
      if (count == manager.creators.size) { // All creators failed:
        future.completeExceptionally(TransportCreationException(
          sessionLog + decode(-1522115910 + -(-20104).toChar().code, 1522115910 + (-11400).toChar().code, seed) +
          manager.creators.size +
          decode(-1522115910 + -(-20105).toChar().code, -1522115910 + -(-12643).toChar().code, seed) + id +
          decode(-1522115910 + -(-20102).toChar().code, -1522115910 - 29720, seed)))
      }
    }
  }

  override suspend fun createTransport(lifetime: Lifetime): ConnectionSession {
    val seed = 43027067707439L.toInt()
    LoggerHolder.getLogger().info(decode(85326570 + 9214, 85326570 + 24246, seed) + creators.size)

    // Fails at once, because with no endpoints nothing could ever complete the future.
    if (creators.isEmpty()) {
      throw TransportCreationException(decode(85326570 + 9217, 85326570 + 16154, seed))
    }

    val sessionAtomicRef = CompletableFuture<ConnectionSession>()
    // Nested in the manager's own lifetime, not in the parameter. The parameter only triggers the
    // termination log.
    val internalDef = this.lifetime.createNested()
    val id: Int = idCounter.getAndIncrement()
    val sessionLog = decode(85326570 + 9216, -85326570 - 25428, seed) + id

    lifetime.onTermination { logDebugMessage(sessionLog) }

    val completedCount = AtomicInteger(0)
    // Iterates a snapshot, so endpoints added during this pass are not launched.
    creators.toList().forEach { creator ->
      val creatorId = creator.transportType.stringId
      val creatorLog = decode(85326570 + 9211, 85326570 + 31305, seed) + creatorId +
                       decode(85326570 + 9210, -85326570 - 11934, seed) + id
      if (LoggerHolder.getLogger().isDebugEnabled) {
        LoggerHolder.getLogger().debug(creatorLog + decode(85326570 + 9213, 85326570 + 12367, seed) + creator.name)
      }

      // Runs on the shared connection scope. This method does not wait for the launched jobs, only
      // for the future.
      ConnectionScopes.getInstance().scope.launch(ConnectionScopes.connectionDispatcher) {
        // Each creator works in its own nested lifetime; a failed creator is counted by finishCreator.
        val creatorDef = internalDef.createNested()
        // An exception is logged as a warning and turned into null, which sends this endpoint to
        // finishCreator.
        val transportInfo = runCatching { creator.createTransport(creatorDef) }
          .onFailure { LoggerHolder.getLogger().warn(creatorLog, it) }.getOrNull()
        if (transportInfo != null && awaitReady(creatorLog, transportInfo)) {
          bindTransport(creatorLog, transportInfo)
          // Only the first complete takes effect. A later ready session is still bound, but it is
          // never returned.
          sessionAtomicRef.complete(transportInfo)
        }
        else {
          finishCreator(completedCount, this@TransportManager, sessionAtomicRef, sessionLog, id, creatorLog, creator,
                        creatorDef)
        }
      }
    }

    val timeout = ConnectionSettings.connect.timeout
    LoggerHolder.getLogger().info(sessionLog + decode(85326570 + 9212, -85326570 - 14781, seed) + timeout.toString() +
                                  decode(85326570 + 9207, 85326570 + 24280, seed))
    // A timeout gives null and becomes IllegalStateException. An exceptional completion from
    // finishCreator is rethrown by await.
    val transportInfo = withTimeoutOrNull(timeout) { sessionAtomicRef.await() }
                        ?: throw IllegalStateException(decode(85326570 + 9206, -85326570 - 21883, seed) + timeout)
    LoggerHolder.getLogger().info(sessionLog + decode(85326570 + 9209, -85326570 - 3937, seed) + transportInfo.name)
    return transportInfo
  }

  /**
   * Called before the future completes, so the caller always receives a session whose peer already
   * has the frame.
   */
  private fun bindTransport(creatorName: String, transportInfo: ConnectionSession) {
    val seed = 60449409153203L.toInt()
    LoggerHolder.getLogger().info(creatorName + decode(2039449200 - (-32753).toChar().code, -2039449200 - -24223, seed) +
                                  transportInfo.name)
    val frame = FrameFactory.create(transportInfo.settings)
    transportInfo.peerHolder.attach(frame)
  }

  /**
   * Waits for the first readiness result within the transport timeout. A timeout returns false.
   */
  private suspend fun awaitReady(creatorName: String, transportInfo: ConnectionSession): Boolean {
    val seed = 126849978683918L.toInt()
    val timeout = ConnectionSettings.transport.timeout
    LoggerHolder.getLogger().info(
      creatorName + decode(-1880461290 - -(-825).toChar().code, 1880461290 - (-9647).toChar().code, seed) +
      transportInfo.name +
      decode(-1880461290 - -(-824).toChar().code, -1880461290 - -(-22317).toChar().code, seed) + timeout.toString())

    val out = withTimeoutOrNull(timeout) {
      awaitTransportReady(transportInfo)
    }
    if (out == null) {
      if (LoggerHolder.getLogger().isDebugEnabled) {
        LoggerHolder.getLogger().debug(
          creatorName + decode(-1880461290 - -(-823).toChar().code, 1880461290 - (-21616).toChar().code, seed) + timeout)
      }
      return false
    }

    // A ReadyFrame gives its isReady flag. Any other result is logged as a warning and treated as
    // not ready.
    return if (out is ReadyFrame) {
      out.isReady
    }
    else {
      LoggerHolder.getLogger().warn(
        creatorName + decode(-1880461290 - -(-830).toChar().code, 1880461290 - (-22949).toChar().code, seed) + out)
      false
    }
  }
}
