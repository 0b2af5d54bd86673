/*
 * Wraps a SocketChannel as a ReconnectService and publishes its connection progress through the
 * connected property. Construction requires an open channel, logs every state change and starts
 * runLoop on Dispatchers.IO under the given lifetime. runLoop finishes the connect, waits until
 * the channel is connected or closed, sets ConnectedState, then polls until the connection drops
 * and sets ClosedState; errors end up as ActiveState carrying the cause. When the lifetime
 * terminates, closeOnCancel cancels the loop and closes the channel. All log and error text comes
 * from decryptString, which decodes an index from a companion string table and caches the result.
 */
package com.intellij.platform.split.connection.reconnect

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.progress.ProcessCanceledException
import com.intellij.platform.split.connection.core.settings.ConnectionSettings
import com.intellij.platform.split.connection.property.ActiveState
import com.intellij.platform.split.connection.property.ClosedState
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.ConnectionCounter
import com.intellij.platform.split.connection.property.SplitStateProperty
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.Maybe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseWithPrev
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import java.io.IOException
import java.nio.channels.ByteChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * The lifetime bounds both the state listener and the polling coroutine, and closeOnCancel closes
 * the passed channel when it ends.
 */
internal class SocketConnection(
  lifetime: Lifetime,
  name: String,
  private val channel: SocketChannel,
) : ReconnectService {

  /**
   * The given name gets a decoded prefix, and the result starts every log message this class
   * writes.
   */
  override val name = decryptString(3, 0xB04A) + name + ""

  override val connected: SplitStateProperty = SplitStateProperty()

  override val byteChannel: ByteChannel = channel

  init {
    // Fails with IllegalArgumentException before any listener or coroutine is set up, so a closed
    // channel never produces states.
    require(channel.isOpen) { this.name + decryptString(4, 0x7010) + javaClass.simpleName + decryptString(5, 0xB6B4) }

    connected.adviseWithPrev(lifetime) { prev, value -> logState(prev, value) }

    // The loop runs on Dispatchers.IO; on lifetime termination closeOnCancel receives the loop's
    // job, with the timeout taken from ConnectionSettings.softCancellationTimeout.
    lifetime.launchAndJoinOnTerminationWithSoftCancellation(decryptString(6, 0x5F2F),
                                                            ConnectionSettings.softCancellationTimeout.value,
                                                            onTermination = ::closeOnCancel,
                                                            context = Dispatchers.IO) {
      runLoop()
    }
  }

  private suspend fun runLoop() {
    try {
      ConnectionLog.logger().debug { name + decryptString(7, 0x7A98) }
      try {
        ConnectionLog.logger().trace { name + decryptString(8, 0x44FB) }
        // runInterruptible lets coroutine cancellation interrupt the blocking finishConnect
        // instead of waiting for it.
        runInterruptible {
          channel.finishConnect()
        }
      }
      catch (e: Throwable) {
        ConnectionLog.logger().warn(name + decryptString(9, 0xDAA8), e)
        // A failed finishConnect stores the error as ActiveState and ends the loop without ever
        // reaching ConnectedState.
        connected.trySetValue(ActiveState(e))
        return
      }
      ConnectionLog.logger().trace { name + decryptString(10, 0x21CC) }

      // Wait until the connection is established or the channel gets closed
      while (!channel.isConnected && channel.isOpen) {
        delay(10.milliseconds)
      }
      // The wait ends either connected or closed; a closed channel is reported as ActiveState
      // holding a fresh IOException, not as ClosedState.
      if (!channel.isOpen) {
        ConnectionLog.logger().trace { name + decryptString(11, 0x904B) }
        connected.trySetValue(ActiveState(IOException(decryptString(12, 0x1A40))))
        return
      }

      ConnectionLog.logger().debug { name + decryptString(13, 0xF508) }
      connected.set(ConnectedState)
      ConnectionLog.logger().debug { name + decryptString(14, 0x3FEF) }

      // Poll until the connection drops; the state becomes closed on every exit path
      try {
        // The loop ends only once isConnected turns false; each 50 ms delay is also the point
        // where cancellation is seen.
        while (channel.isConnected) {
          delay(50.milliseconds)
        }
      }
      catch (e: Throwable) {
        ConnectionLog.logger().debug { name + decryptString(16, 0xD653) }
        // Cancellation or failure during polling still moves the state to ClosedState before
        // rethrowing, so listeners are not left at ConnectedState.
        connected.set(ClosedState)
        throw e
      }
      ConnectionLog.logger().debug { name + decryptString(15, 0x007B) }
      connected.set(ClosedState)
      ConnectionLog.logger().debug { name + decryptString(17, 0xC560) }
    }
    catch (e: CancellationException) {
      ConnectionLog.logger().debug { name + decryptString(18, 0x2A1A) }
      // Rethrown so coroutine cancellation propagates; this catch sits before Throwable so
      // cancellation is never turned into ActiveState.
      throw e
    }
    catch (e: Throwable) {
      ConnectionLog.logger().warn(name + decryptString(19, 0x9317) + e.message, e)
      // Any other failure, including one from the outer steps, is logged with its message and kept
      // as ActiveState.
      connected.trySetValue(ActiveState(e))
    }
  }

  private fun logState(prev: Maybe<ConnectionCounter>, value: ConnectionCounter) {
    // asNullable gives null for the first value seen, when there is no previous state.
    ConnectionLog.logger().info(describeTransition(prev.asNullable, value))
  }

  private fun closeOnCancel(job: Job) {
    // The job is cancelled before closing, so the loop stops polling the channel being closed.
    job.cancel()

    if (channel.isOpen) {
      val logger = ConnectionLog.logger()
      try {
        channel.close()
      }
      catch (e: ProcessCanceledException) {
        throw e
      }
      catch (e: CancellationException) {
        throw e
      }
      catch (e: Throwable) {
        // Other close failures are only logged, with no message text, so termination continues.
        logger.warn(null as String?, e)
      }
    }
  }

  private companion object {
    // Position mask used while unpacking the string table
    private val UNPACK_MASK = intArrayOf(94, 32, 98, 121, 82, 17, 37)

    // Key offset selected by the first character of an encoded string
    private val KEY_OFFSETS = intArrayOf(
      132, 89, 71, 240, 239, 15, 76, 181, 55, 41, 252, 52, 24, 2, 175, 251,
      37, 0, 198, 195, 21, 170, 188, 197, 68, 231, 244, 220, 10, 161, 174, 133,
      185, 94, 140, 46, 164, 72, 100, 143, 254, 151, 43, 205, 203, 39, 153, 201,
      80, 137, 51, 211, 91, 225, 96, 84, 26, 53, 177, 219, 54, 48, 40, 111,
      180, 218, 63, 78, 50, 82, 108, 22, 20, 44, 129, 121, 209, 243, 86, 237,
      107, 149, 158, 135, 253, 247, 117, 184, 3, 7, 79, 163, 167, 13, 230, 77,
      146, 25, 17, 159, 42, 192, 232, 227, 204, 110, 233, 88, 14, 226, 193, 5,
      246, 216, 31, 214, 156, 238, 97, 229, 93, 142, 60, 122, 124, 45, 166, 101,
      215, 178, 145, 99, 155, 212, 11, 64, 61, 162, 128, 208, 58, 19, 6, 57,
      217, 1, 12, 136, 173, 70, 106, 126, 118, 182, 194, 236, 235, 150, 74, 92,
      38, 189, 62, 9, 114, 67, 102, 115, 241, 109, 168, 127, 144, 18, 234, 242,
      4, 116, 123, 65, 23, 223, 103, 147, 130, 138, 160, 206, 202, 191, 36, 255,
      104, 85, 113, 32, 183, 224, 34, 169, 90, 105, 210, 47, 141, 148, 171, 98,
      157, 207, 66, 152, 28, 245, 249, 73, 196, 87, 125, 119, 49, 16, 154, 190,
      30, 75, 134, 187, 8, 172, 27, 199, 213, 59, 250, 131, 56, 139, 33, 29,
      179, 248, 176, 222, 228, 112, 35, 221, 83, 81, 186, 120, 95, 200, 165, 69,
    )

    /**
     * Filled once by the companion init; decodedStrings caches decryptString results per index, 24
     * slots each.
     */
    private val encodedStrings: Array<String?>
    private val decodedStrings = arrayOfNulls<String>(24)

    // Unpacks the length-prefixed encoded strings from two packed blocks
    init {
      val strings = arrayOfNulls<String>(24)
      var count = 0
      var packed = ""
      var packedLength = packed.length
      var chunkLength = 8
      var position = -1
      var key = 62
      var secondBlock = false
      // Each chunk's characters are XORed with key combined with UNPACK_MASK by position modulo 7;
      // the character after a chunk gives the next chunk's length, and after the first block the
      // same walk runs over the second with its own key and starting length.
      while (true) {
        position++
        val chars = packed.substring(position, position + chunkLength).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (key xor UNPACK_MASK[j % 7])).toChar()
        }
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < packedLength) {
          chunkLength = packed[position].code
          continue
        }
        if (secondBlock) {
          break
        }
        packed = ""
        packedLength = packed.length
        chunkLength = 7
        position = -1
        key = 115
        secondBlock = true
      }
      encodedStrings = strings
    }

    private fun decryptString(index: Int, key: Int): String {
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      // The low byte of the encoded first character picks an offset from KEY_OFFSETS that shifts
      // both starting keys.
      val offset = KEY_OFFSETS[chars[0].code and 0xff]
      // Key bytes minus offset wrap into 0..255; for key 0xB04A the low byte is 74, so an offset
      // of 100 gives 74 - 100 + 256 = 230.
      var evenKey = (key and 0xff) - offset
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((key and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the 8-bit key right by 3 and mixes in the decoded character: 230 rotates to
          // 220 before the XOR, and the mask keeps the result in 0..255.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      // The cache is unsynchronized; concurrent callers may decode the same index twice, storing
      // equal interned strings.
      decodedStrings[index] = result
      return result
    }
  }
}
