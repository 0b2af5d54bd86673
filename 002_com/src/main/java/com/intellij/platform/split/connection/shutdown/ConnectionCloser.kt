/*
 * Drives the receiving side of a split connection. `run` loops over `readFrame`, which reads one
 * frame and passes it to `enqueueFrame`, until the coroutine is cancelled, the channel closes or
 * no frame comes back. Each kind of exit is logged with its own message, and unexpected failures
 * are passed on through `enqueueError`. After any exit, `run` closes the underlying channel and
 * then the send sides of the frame and error channels. Log texts are held in masked form in the
 * companion, and `decryptString` decodes each one on first use and caches it by slot.
 */
package com.intellij.platform.split.connection.shutdown

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import tlschannel.NeedsReadException
import java.io.IOException
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException

/**
 * Reads incoming frames and dispatches them until the stream is closed or
 * fails. On exit it closes the connection and both send channels.
 */
internal class ConnectionCloser(private val connection: SplitChannelConnection) {
  /**
   * The catch clauses go from specific to general, so `Throwable` only sees failures not matched
   * above. None of them rethrows, so the closing steps below run after every exit, cancellation
   * included.
   */
  suspend fun run() = coroutineScope {
    try {
      SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 265, -898746990 - -3810, STRING_KEY.toInt()))
      // The body is empty because all work happens in `readFrame`; `isActive` lets cancellation
      // end the loop between frames even while reads keep succeeding.
      while (isActive && readFrame()) {}
    }
    catch (e: CancellationException) {
      SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 263, -898746990 - -15235, STRING_KEY.toInt()))
    }
    catch (e: ClosedByInterruptException) {
      SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 264, 898746990 + 9868, STRING_KEY.toInt()))
    }
    catch (e: InterruptedException) {
      SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 269, -898746990 - 12476, STRING_KEY.toInt()))
    }
    catch (e: ClosedChannelException) {
      SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 270, -898746990 - -13963, STRING_KEY.toInt()))
    }
    catch (e: NeedsReadException) {
      SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 267, 898746990 - 12780, STRING_KEY.toInt()))
    }
    catch (e: Throwable) {
      SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 268, -898746990 - 2593, STRING_KEY.toInt()) + e.message)
      val message = e.message
      // Only failures whose message lacks the marker text are reported to the connection
      if (message != null && !message.contains(decryptString(898746990 - 257, -898746990 - -17925, STRING_KEY.toInt()))) {
        // An `IOException` is logged at info level only, while any other type is also logged as an
        // error with its stack trace; both kinds still reach `enqueueError`.
        if (e !is IOException) {
          SplitChannelConnection.LOG.error(connection.name + decryptString(898746990 - 258, 898746990 - 17078, STRING_KEY.toInt()) + e.message, e)
        }
        SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 255, -898746990 - 11162, STRING_KEY.toInt()) + e.message)
        connection.enqueueError(e)
      }
    }

    // Each close is wrapped on its own, so a failure closing one resource does not stop the rest
    // from closing, and exceptions from closing are dropped.
    try { SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 256, -898746990 - 11985, STRING_KEY.toInt()) + connection.channel.hashCode() + decryptString(898746990 - 261, 898746990 + 628, STRING_KEY.toInt()) + connection.channel.isOpen); connection.channel.close() } catch (e: Throwable) {}
    try { SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 262, -898746990 - 5197, STRING_KEY.toInt())); connection.frameChannel.sendChannel().close() } catch (e: Throwable) {}
    try { SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 259, 898746990 - 11849, STRING_KEY.toInt())); connection.errorChannel.sendChannel().close() } catch (e: Throwable) {}
  }

  /**
   * Reads one frame and hands it to the connection.
   *
   * @return true when a frame was dispatched and the loop should continue, false when the channel is closed or at end of input
   */
  private suspend fun readFrame(): Boolean {
      // This is checked before every read, so a channel closed elsewhere ends the loop without a
      // read attempt.
      if (!connection.channel.isOpen) return false
      val frame = connection.readFrame()

      // A null frame means end of input. Returning false ends the loop in `run` normally, and the
      // closing steps still follow.
      if (frame == null) {
        SplitChannelConnection.LOG.info(connection.name + decryptString(898746990 - 266, -898746990 - -7103, STRING_KEY.toInt()))
        return false
      }

      // Frames are handed over in the order they were read, one per pass of the loop.
      connection.enqueueFrame(frame)
      return true
  }

  companion object {
    private const val STRING_KEY = 137328183057853L

    /**
     * `unpack` applies these seven values in turn by character position, so position 7 reuses the
     * value for position 0.
     */
    private val XOR_PATTERN = intArrayOf(123, 82, 120, 62, 104, 71, 95)

    /**
     * There are 256 entries, indexed by the low byte of an entry's first character;
     * `decryptString` subtracts the chosen entry from both starting key bytes.
     */
    private val OFFSETS = intArrayOf(
      139, 83, 67, 123, 251, 248, 144, 169, 120, 86, 33, 51, 178, 62, 17, 133,
      18, 73, 153, 187, 31, 215, 150, 138, 185, 204, 38, 57, 112, 237, 222, 44,
      37, 82, 236, 176, 147, 5, 6, 103, 226, 114, 142, 193, 124, 9, 162, 229,
      160, 58, 121, 45, 163, 146, 179, 79, 188, 20, 235, 171, 50, 0, 202, 12,
      72, 15, 63, 127, 136, 94, 90, 34, 47, 199, 170, 106, 23, 27, 76, 209,
      75, 55, 191, 172, 32, 98, 239, 91, 68, 230, 220, 132, 249, 134, 77, 234,
      40, 224, 65, 4, 228, 152, 43, 157, 247, 148, 173, 29, 217, 28, 216, 85,
      240, 194, 36, 88, 205, 122, 80, 54, 64, 84, 61, 26, 113, 13, 66, 110,
      213, 1, 203, 166, 3, 231, 107, 95, 143, 175, 250, 211, 174, 102, 137, 87,
      25, 42, 245, 99, 92, 165, 246, 125, 53, 233, 168, 39, 192, 126, 130, 149,
      195, 41, 93, 128, 238, 218, 184, 206, 81, 197, 225, 24, 253, 182, 181, 200,
      254, 46, 131, 161, 214, 208, 108, 156, 155, 69, 19, 232, 180, 190, 252, 167,
      159, 104, 16, 59, 198, 105, 242, 196, 10, 117, 164, 145, 244, 129, 119, 186,
      177, 7, 140, 52, 48, 97, 210, 22, 221, 56, 207, 49, 135, 223, 8, 212,
      141, 111, 78, 100, 189, 2, 151, 115, 243, 11, 154, 183, 96, 101, 70, 35,
      89, 158, 30, 227, 255, 74, 219, 201, 109, 116, 118, 60, 71, 14, 241, 21
    )

    /**
     * Both arrays have 16 slots; `decryptedStrings` fills lazily, one slot the first time
     * `decryptString` asks for it.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      val strings = arrayOfNulls<String>(16)
      var count = 0
      count = unpack("", '+'.code, 120, strings, count)
      unpack("", '3'.code, 115, strings, count)
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(16)
    }

    /** Splits a packed block into length-prefixed entries and unmasks each one. */
    private fun unpack(packed: String, firstLength: Int, mask: Int, into: Array<String?>, start: Int): Int {
      // The first entry's length comes from `firstLength`, and each later entry is preceded by one
      // character giving its length. The return value is the next free slot, so a second call
      // continues after the first.
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        val chars = packed.substring(pos, pos + length).toCharArray()
        var i = 0
        do {
          // Each character is XORed with `mask` combined with the pattern value for its position.
          chars[i] = (chars[i].code xor (mask xor XOR_PATTERN[i % 7])).toChar()
          i++
        } while (i < chars.size)
        into[count++] = String(chars).intern()
        pos += length
        if (pos >= packed.length) return count
        length = packed[pos].code
        pos++
      }
    }

    /** Decodes one of the masked log strings and caches the result. */
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // Only the low 16 bits are kept, so the slot must fall within the 16 array entries. A slot
      // that is already filled is returned without decoding again.
      val slot = (index xor key xor 0x54d8) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        val offset = OFFSETS[chars[0].code and 0xff]
        val mixed = seed xor key
        // The low byte of `mixed` seeds even positions and its second byte seeds odd ones. A
        // negative difference wraps into 0..255; for example, 10 minus 200 gives -190, and adding
        // 256 gives 66.
        var even = (mixed and 0xff) - offset
        if (even < 0) {
          even += 256
        }
        var odd = ((mixed and 0xffff) ushr 8) - offset
        if (odd < 0) {
          odd += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor even).toChar()
            // The key byte is rotated right by 3 within 8 bits, so 0x01 becomes 0x20, then XORed
            // with the character just decoded. Each output therefore depends on all earlier
            // characters of the same parity.
            even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The result is interned and stored, so later calls for this slot skip decoding.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
