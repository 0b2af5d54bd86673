/*
 * Handles each LinkCommand collected from a flow, keeping the current connection process and last
 * link URI in refs shared with the caller across emits. A NewConnection whose previous process is
 * still active only pushes the new URI into that process's state flow. Otherwise ConnectionFactory
 * builds a connectable: a ThinClientConnector gets a tracker job launched in scope, and the other
 * outcomes log and terminate the loop. Disconnect cancels the tracked job, waits for it, then
 * clears it. Log text comes from a companion table that is unpacked in init and decoded lazily per
 * slot.
 */
package com.jetbrains.thinclient.link

import com.intellij.platform.split.connection.o.z
import com.jetbrains.thinclient.session.ConnectionFactory
import com.jetbrains.thinclient.session.ConnectionInfo
import com.jetbrains.thinclient.connection.LinkConnector
import com.jetbrains.thinclient.connection.ReconnectState
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.thinclient.connection.VersionMismatchState
import com.jetbrains.thinclient.session2.ConnectionServiceHolder
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class RunConnectionTrackerLoop3(
  private val lastConnection: Ref.ObjectRef<LinkConnectionLoop.ConnectionProcess?>,
  private val lastLink: Ref.ObjectRef<URI?>,
  private val loop: LinkConnectionLoop,
  private val scope: CoroutineScope,
) : FlowCollector<LinkCommand> {
  override suspend fun emit(request: LinkCommand) {
    // Only the low 32 bits of the literal are kept, and this value is mixed into every index and
    // key passed to decodeString.
    val seed = 48216351261438L.toInt()
    when (request) {
      is LinkConnectionLoop.NewConnection -> {
        val uri = request.url
        // The refs start out null, so the first NewConnection always counts as a change of link.
        if (lastLink.element != uri) {
          z.d.C().o(false)
          lastLink.element = uri
        }
        lastConnection.element?.let {
          // A still-running tracker holds the same urlFlow, so assigning a new value redirects it
          // without building another connectable; the return skips the factory entirely.
          if (it.job.isActive) {
            val connectionInformation = it.urlFlow
            LinkConnectionLoop.logger.info(
              decodeString(-1048387349, 1048387245, seed) + connectionInformation.value.uri +
                decodeString(-1048387352, 1048384916, seed) + uri
            )
            connectionInformation.value = ConnectionInfo(uri)
            return
          }
        }
        val args = ConnectionFlowArguments(loop.userName, uri)

        when (val connectable = ConnectionFactory.createConnectable(args)) {
          is ThinClientConnector -> {
            LinkConnectionLoop.logger.info(decodeString(-1048387347, 1048383521, seed))
            // This flow is stored in ConnectionProcess and handed to the job, which is what lets a
            // later NewConnection reach the running tracker.
            val urlFlow = MutableStateFlow(ConnectionInfo(uri))
            
            // The job is launched and recorded but not awaited, so emit returns while the tracker
            // keeps running in scope.
            lastConnection.element = LinkConnectionLoop.ConnectionProcess(
              urlFlow,
              scope.launch(CoroutineName(decodeString(-1048387358, -1048391924, seed))) {
              loop.runConnectionTrackerJob(urlFlow, connectable)
            })
          }
          is ReconnectState -> {
            val processState = ConnectionServiceHolder.getInstance().currentProcess()
            LinkConnectionLoop.logger.info(decodeString(-1048387351, 1048392494, seed) + processState.C())

            loop.terminate()
          }
          is LinkConnector -> {
            LinkConnectionLoop.logger.error(decodeString(-1048387346, 1048386691, seed) + uri)

            loop.terminate()
          }
          is VersionMismatchState -> {
            LinkConnectionLoop.logger.error(
              decodeString(-1048387345, -1048407721, seed) + connectable.requestedBuild +
                decodeString(-1048387348, -1048384628, seed) + connectable.currentBuild,
            )

            loop.terminate()
          }
        }
      }
      is LinkConnectionLoop.Disconnect -> {
        LinkConnectionLoop.logger.info(decodeString(-1048387350, 1048404763, seed))
        lastConnection.element?.let {
          // cancelAndJoin suspends until the old job has finished, so the ref is cleared only
          // after the tracker has fully stopped.
          it.job?.cancelAndJoin()
        }
        lastConnection.element = null
        return
      }
    }
  }
  
  companion object {
    private val encodedStrings: Array<String>
  
    /**
     * Holds one decoded string per slot, so each slot is decoded at most once.
     */
    private val decodedStrings = arrayOfNulls<String>(10)
  
    private val decodeTable = intArrayOf(
        11, 103, 139, 84, 116, 46, 78, 182, 238, 157, 194, 150, 100, 217, 28, 132,
        24, 125, 123, 229, 2, 196, 223, 161, 248, 206, 140, 141, 58, 148, 195, 66,
        179, 186, 231, 33, 25, 176, 215, 64, 94, 67, 12, 68, 190, 210, 112, 36,
        104, 53, 226, 34, 218, 105, 29, 22, 185, 239, 200, 131, 97, 4, 167, 212,
        230, 118, 207, 119, 1, 18, 42, 75, 232, 13, 146, 59, 14, 60, 181, 151,
        126, 153, 201, 40, 55, 54, 57, 7, 149, 6, 159, 254, 82, 202, 110, 199,
        108, 74, 23, 128, 160, 142, 204, 168, 174, 35, 96, 129, 65, 121, 152, 234,
        10, 8, 47, 188, 30, 177, 32, 172, 27, 242, 224, 214, 155, 80, 77, 31,
        101, 87, 225, 165, 19, 240, 145, 244, 180, 169, 113, 154, 197, 56, 91, 220,
        120, 211, 73, 0, 221, 127, 252, 122, 45, 99, 76, 144, 156, 222, 90, 227,
        21, 219, 43, 147, 208, 175, 89, 20, 39, 134, 133, 189, 114, 170, 61, 98,
        85, 158, 243, 237, 95, 246, 71, 117, 137, 38, 209, 138, 86, 107, 192, 166,
        69, 41, 216, 162, 187, 213, 143, 163, 106, 9, 255, 191, 205, 245, 50, 115,
        48, 49, 52, 70, 173, 178, 184, 250, 251, 233, 109, 63, 124, 249, 88, 5,
        17, 44, 16, 136, 81, 253, 3, 241, 51, 203, 37, 72, 62, 83, 92, 26,
        164, 111, 135, 102, 198, 183, 236, 247, 15, 193, 93, 235, 130, 228, 79, 171,
    )

    // Decodes (and caches) the table entry selected by the index and seed.
    private fun decodeString(index: Int, key: Int, seed: Int): String {
      // Only the low 16 bits of the combined value are kept, and the result must fall within the
      // 10 cached slots.
      val slot = (index xor seed xor 0xffffa214.toInt()) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot].toCharArray()
        // The first encoded character, reduced to a byte, selects the shift from decodeTable.
        val shift = decodeTable[chars[0].code and 0xff]
        val mixed = key xor seed
        // The low byte of key xor seed, minus shift, wrapped into 0..255; for example, a low byte
        // of 10 and a shift of 20 give -10, which becomes 246.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // The second byte of key xor seed gives the key for odd positions, wrapped the same way.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (pos in chars.indices) {
          if (pos % 2 == 0) {
            chars[pos] = (chars[pos].code xor evenKey).toChar()
            // Rotates the key right by 3 within 8 bits and mixes in the character just decoded, so
            // each position depends on the previous even one; for example, a key of 8 rotates to
            // 1.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
          } else {
            chars[pos] = (chars[pos].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
          }
        }
        // Interned and cached, so later calls for the same slot return the same instance.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }


    // Unpacks the length-prefixed encoded string table from its two parts.
    init {
      val strings = arrayOfNulls<String>(10)
      var count = 0
      var data = ""
      var dataLength = "".length
      // The first chunk's length is the code of this character, 54.
      var chunkLength = '6'.code
      var offset = -1
      var mask = 32
      var lastPart = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var pos = 0
        do {
          val shift = when (pos % 7) {
            0 -> 85
            1 -> 30
            2 -> 31
            3 -> 124
            4 -> 73
            5 -> 85
            else -> 80
          }
          // Each character is XORed with the part's mask combined with a shift that repeats every
          // seven positions.
          chars[pos] = (chars[pos].code xor (mask xor shift)).toChar()
          pos++
        } while (pos < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < dataLength) {
          // The character right after a chunk gives the length of the next chunk.
          chunkLength = data[offset].code
          continue
        }
        // Stops after the second part, whose mask and first chunk length are set below.
        if (lastPart) {
          break
        }
        data = ""
        dataLength = "".length
        chunkLength = '\u000f'.code
        offset = -1
        mask = 22
        lastPart = true
      }
      // The cast depends on all 10 slots having been filled by the two parts.
      encodedStrings = strings as Array<String>
    }
  }
}
