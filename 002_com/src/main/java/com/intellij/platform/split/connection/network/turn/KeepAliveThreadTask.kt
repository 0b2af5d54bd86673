/*
 * Keeps a TURN client's relay allocation and channel bindings alive by looping while a lifetime is
 * alive: it waits a fixed delay, refreshes the active allocation if it needs it, then re-binds any
 * peer channel that needs it. Errors inside one round are logged and the loop goes on, while
 * interruption, cancellation or any other escaping error end the task with a log entry. Log texts
 * come from an encoded string table in the companion, which is built once at class load and
 * decoded on demand, with each result cached.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.debug
import com.intellij.platform.split.connection.network.turn.data.ChannelInfo
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.ice4j.Transport
import org.ice4j.TransportAddress
import kotlin.time.Duration

/**
 * Called like a function through the invoke operator, with the client, the stopping lifetime and
 * the pause between rounds fixed at construction.
 */
internal class KeepAliveThreadTask(private val turnClient: TurnClient, private val lifetime: Lifetime, private val refreshDelay: Duration) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val seed = 85523588943020L.toInt()
    // The running flag is set before the first wait, so the client can see the task has started
    // even during that first delay.
    turnClient.isKeepAliveThreadRunning.set(true)
    TurnClient.logger.info(decryptString(2094793284, -2094825139, seed))

    try {
      // The lifetime is checked before each wait, so a round whose wait began before termination
      // still runs its refresh once.
      while (lifetime.isAlive) {
        delay(refreshDelay)

        TurnClient.logger.debug { decryptString(2094793285, -2094809535, seed) }
        // The allocation is read once per round, so the null check, the lifetime check and the
        // refresh all see the same object.
        val allocation = turnClient.activeAllocationOrNull
        TurnClient.logger.debug { decryptString(2094793286, -2094812729, seed) + allocation?.relayedAddress }
        // A missing or ended allocation skips only this round; the loop keeps polling instead of
        // exiting.
        if (allocation == null) {
          TurnClient.logger.info(decryptString(2094793287, -2094809936, seed))
          continue
        }

        if (allocation.lifetime.isNotAlive) {
          TurnClient.logger.info(decryptString(2094793280, 2094823252, seed))
          continue
        }

        // Failures while refreshing are logged and the loop keeps running
        try {
          if (allocation.isRefreshRequired) {
            turnClient.refreshAllocation()
          }

          TurnClient.logger.debug { decryptString(2094793281, 2094817294, seed) }
          // Each channel whose binding needs refresh is bound again under its own channel number
          // to the same peer address over UDP.
          turnClient.socket.peersByChannel.values.forEach { channelInfo: ChannelInfo ->
            if (channelInfo.isRefreshRequired) {
              turnClient.channelBind(channelInfo.channelNumber, TransportAddress(channelInfo.peerAddress, Transport.UDP))
            }
          }
        }
        catch (e: TurnError) {
          TurnClient.logger.error(decryptString(2094793283, 2094804410, seed) + e.message, e)
        }
        catch (e: Throwable) {
          TurnClient.logger.error(decryptString(2094793292, 2094821719, seed) + e.message, e)
        }
      }
      // Reached only when the lifetime is found not alive at the top of the loop.
      TurnClient.logger.info(decryptString(2094793293, 2094813709, seed))
    }
    catch (e: InterruptedException) {
      TurnClient.logger.info(decryptString(2094793294, 2094797365, seed))
    }
    catch (e: CancellationException) {
      // Cancellation, for example during the delay, is logged and the task returns normally rather
      // than rethrowing.
      TurnClient.logger.info(decryptString(2094793295, 2094796919, seed))
    }
    catch (e: Throwable) {
      TurnClient.logger.error(decryptString(2094793288, -2094815034, seed) + e.message, e)
    }
  }

  private companion object {
    /**
     * Cycled by character position modulo 7 when the table is built.
     */
    private val CHAR_MASKS = intArrayOf(107, 53, 59, 111, 46, 53, 1)

    /**
     * Indexed by the low byte of an entry's first character, so all 256 possible values are in
     * range.
     */
    private val KEY_TABLE = intArrayOf(
      182, 4, 17, 208, 245, 152, 123, 116, 139, 164, 99, 217, 250, 147, 233, 42,
      238, 254, 149, 253, 97, 191, 67, 57, 5, 112, 98, 141, 158, 209, 133, 173,
      62, 210, 221, 142, 111, 51, 90, 248, 163, 32, 52, 30, 76, 45, 169, 18,
      249, 206, 124, 161, 49, 0, 12, 108, 56, 44, 180, 94, 162, 236, 172, 136,
      219, 252, 132, 229, 199, 38, 179, 92, 119, 1, 135, 201, 150, 101, 243, 33,
      50, 157, 15, 204, 246, 41, 10, 65, 3, 160, 55, 131, 195, 122, 61, 74,
      220, 39, 190, 37, 96, 255, 159, 181, 81, 88, 75, 242, 89, 70, 69, 31,
      85, 58, 143, 25, 86, 218, 194, 128, 202, 129, 64, 215, 102, 11, 87, 151,
      230, 34, 23, 22, 224, 170, 178, 240, 26, 59, 82, 185, 225, 231, 113, 193,
      53, 48, 84, 205, 95, 16, 214, 144, 223, 125, 114, 130, 54, 177, 13, 68,
      168, 36, 153, 188, 216, 7, 198, 66, 93, 8, 46, 6, 207, 2, 234, 121,
      241, 72, 251, 171, 148, 138, 247, 115, 192, 14, 174, 140, 103, 35, 28, 155,
      165, 24, 100, 186, 91, 232, 239, 183, 104, 107, 222, 106, 83, 43, 235, 126,
      79, 73, 63, 71, 203, 21, 117, 237, 77, 227, 156, 29, 110, 200, 146, 212,
      80, 9, 213, 145, 19, 211, 137, 244, 20, 176, 109, 175, 196, 105, 166, 226,
      154, 120, 167, 189, 197, 228, 47, 78, 60, 40, 118, 187, 127, 184, 27, 134
    )

    private val encryptedStrings: Array<String?>
    /**
     * Cache parallel to the encoded table; a slot stays null until its string is first requested.
     */
    private val decryptedStrings = arrayOfNulls<String>(14)

    init {
      // Splits the two length-prefixed data blocks into the encoded string table
      val strings = arrayOfNulls<String>(14)
      var count = 0
      var data = ""
      // Only each block's first segment has a preset length; every later length is read from the
      // character that precedes its segment.
      var segmentLength = 56
      var key = 91
      var pos = 0
      var firstData = true
      while (true) {
        val chars = data.substring(pos, pos + segmentLength).toCharArray()
        for (index in chars.indices) {
          chars[index] = (chars[index].code xor (key xor CHAR_MASKS[index % 7])).toChar()
        }
        strings[count++] = String(chars).intern()
        pos += segmentLength
        if (pos < data.length) {
          segmentLength = data[pos].code
          pos++
          continue
        }
        // After the first block the loop restarts on the second block with its own first length
        // and key; after the second it stops.
        if (!firstData) {
          break
        }
        firstData = false
        data = ""
        segmentLength = 61
        key = 108
        pos = 0
      }
      encryptedStrings = strings
    }

    // Resolves an encoded string by its id, caching the result
    private fun decryptString(id: Int, seed1: Int, seed2: Int): String {
      // The low 16 bits of the mixed id pick the slot, which must fall below 14.
      val index = (id xor seed2 xor 0xffff8ee8.toInt()) and 0xffff
      val cached = decryptedStrings[index]
      if (cached != null) {
        return cached
      }
      val chars = encryptedStrings[index]!!.toCharArray()
      val shift = KEY_TABLE[chars[0].code and 0xff]
      val mixed = seed1 xor seed2
      // Both keys start from one byte of the mixed seeds minus the shift, wrapped into 0..255; a
      // byte of 10 with shift 20 gives -10 + 256 = 246.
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
          // After each character the key is rotated right by 3 within a byte and XORed with the
          // decoded character, so every output depends on earlier ones of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Interning and caching make repeat lookups of a slot return the same instance without
      // decoding again.
      val result = String(chars).intern()
      decryptedStrings[index] = result
      return result
    }
  }
}
