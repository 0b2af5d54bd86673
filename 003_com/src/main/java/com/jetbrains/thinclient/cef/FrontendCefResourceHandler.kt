/*
 * Serves a CEF browser resource request by relaying it over an rd protocol model rather than
 * loading it locally. processRequest starts the model's resourceRequest task and keeps the
 * response it returns; getResponseHeaders copies that response into CEF's response object;
 * readResponse hands the body out from a local buffer, refilling it by asking the model for one
 * chunk at a time. Model results arrive on callbackScheduler and resume CEF through its
 * CefCallback, and cancel ends the single lifetime that all these tasks run under. Log text and
 * the registry key come from an indexed, cached string table in the companion.
 */
package com.jetbrains.thinclient.cef

import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdCefBrowser
import com.jetbrains.rd.ide.model.RdCefFrame
import com.jetbrains.rd.ide.model.RdCefResourceRequest
import com.jetbrains.rd.ide.model.RdCefResponse
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.string.printToString
import java.nio.ByteBuffer
import org.cef.callback.CefCallback
import org.cef.handler.CefLoadHandler
import org.cef.handler.CefResourceHandler
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse

/**
 * One instance handles one request from one browser; frame may be null and is passed into the
 * request model unchanged.
 */
class FrontendCefResourceHandler(
  private val browserId: Int,
  private val model: RdCefBrowser,
  private val frame: RdCefFrame?,
  private val requestId: Long,
  private val callbackScheduler: IScheduler,
  ) : CefResourceHandler {

  /**
   * The request task and every chunk task are started under this one lifetime, which cancel
   * terminates.
   */
  private val lifetime = LifetimeDefinition()
  /**
   * Assigned only when the request task succeeds, so getResponseHeaders and readResponse rely on
   * CEF calling them after callback.Continue().
   */
  private lateinit var responseModel: RdCefResponse

  /**
   * The registry value is in KiB, read with default 16 and bounds 1 and 1024, so the default
   * buffer holds 16 * 1024 = 16384 bytes.
   */
  private val packetSize = Registry.intValue(decrypt(567664170 + 8035,
                                                     567664170 - 18894,
                                                     84472849116925L.toInt()),
                                             16, 1, 1024) * 1024
  /**
   * Flipping a fresh buffer sets its limit to 0, so remaining() starts at 0 and the first
   * readResponse call goes straight to fetching a chunk.
   */
  private val buffer = ByteBuffer.allocate(packetSize).flip() as ByteBuffer
  /**
   * Set once a chunk leaves the buffer partly empty; readResponse reports the end only after the
   * buffer has also drained.
   */
  private var eof = false

  override fun processRequest(request: CefRequest,
                              callback: CefCallback
  ): Boolean {
    log { decrypt(-1885441950 - -19437, 1885441950 - 32383, 16150962466605L.toInt()) + request }
    // The local name shadows the CEF parameter from here on; the model request carries the
    // converted request plus the optional frame.
    val request = RdCefResourceRequest(request.toModel(), frame)
    startAndAdviseOn(model.resourceRequest, lifetime, callbackScheduler, request)
    {
      when (it) {
        is RdTaskResult.Success -> {
          responseModel = it.value
          log { decrypt(-1753192320 + -(-21615).toChar().code,
                        -1753192320 - 30561,
                        119534988062607L.toInt()) + responseModel.printToString() }
          // A negative status is handled as failure, so CEF is cancelled instead of continued and
          // headers are never requested.
          if (it.value.status < 0) {
            callback.cancel()
          }
          else {
            callback.Continue()
          }
        }
        is RdTaskResult.Cancelled -> {
          log { decrypt(-982369650 + -(-16653).toChar().code,
                        982369650 + (-13640).toChar().code,
                        51682323900666L.toInt()) }
          callback.cancel()
        }
        is RdTaskResult.Fault -> {
          log { decrypt(1930005750 - 20543,
                        -1930005750 - -(-29937).toChar().code,
                        7346759069649L.toInt()) }
          callback.cancel()
        }
      }
    }
    // Returning true claims the request; the outcome reaches CEF later through callback from the
    // scheduler.
    return true
  }

  override fun getResponseHeaders(response: CefResponse,
                                  responseLengthRef: IntRef,
                                  redirectUrlRef: StringRef
  ) {
    log { decrypt(1616355240 - (-28448).toChar().code,
                  -1616355240 - -22594,
                  27645088161199L.toInt()) }
    response.error = CefLoadHandler.ErrorCode.findByCode(responseModel.errorCode)
    response.status = responseModel.status
    response.statusText = responseModel.statusText
    response.mimeType = responseModel.mimeType
    // associate keeps the last value when a header name repeats.
    response.setHeaderMap(responseModel.headers.associate { it.name to it.value })
    responseLengthRef.set(responseModel.length)
    redirectUrlRef.set(responseModel.redirectUrl)
  }


  override fun readResponse(dataOut: ByteArray,
                            bytesToRead: Int,
                            bytesRead: IntRef,
                            callback: CefCallback
  ): Boolean {
    // Bytes left over from the previous chunk are served first, without another round trip to the
    // model.
    val read = buffer.remaining()
    if (read > 0) {
      // For example, bytesToRead 8192 with 16384 remaining copies 8192 bytes and leaves 8192 for
      // the next call.
      val length = bytesToRead.coerceAtMost(read)
      buffer.get(dataOut, 0, length)
      bytesRead.set(length)
      log { decrypt(-92142210 - -2231,
                    92142210 - 12247,
                    81093369650513L.toInt()) + length + decrypt(-92142210 - -2230,
                                                                92142210 - 4748,
                                                                81093369650513L.toInt()) }
      return true
    }
    else {
      // With the buffer empty, zero bytes are reported whether this call ends the body or waits
      // for a new chunk.
      bytesRead.set(0)
    }
    if (eof) {
      log { decrypt(2108523090 + (-16711).toChar().code,
                    -2108523090 + -(-4357).toChar().code,
                    93516509319777L.toInt()) }
      // False with zero bytes read tells CEF the body is complete.
      return false
    }
    // clear sets position to 0 and limit to capacity so the next chunk is written from the start.
    buffer.clear()
    log { decrypt(-1935117480 - -(-28697).toChar().code,
                  -1935117480 - -(-16443).toChar().code,
                  7621207052372L.toInt()) }
    val futureTask = responseModel.nextDataChunk
    // Asks for at most capacity bytes; a larger chunk would not fit the put below.
    startAndAdviseOn(futureTask, lifetime, callbackScheduler, buffer.capacity())
    {
      when (it) {
        is RdTaskResult.Success -> {
          buffer.put(it.value)
          // A short chunk marks the end: 10000 bytes into a 16384-byte buffer leaves 6384 free, so
          // eof is true; a chunk of exactly 16384 leaves eof false and costs one more request,
          // which returns fewer bytes.
          eof = buffer.hasRemaining()
          // flip sets the limit to the bytes just written so the next readResponse reads only
          // those.
          buffer.flip()
          log { decrypt(808832970 - (-748).toChar().code,
                        808701900 + (-1238).toChar().code,
                        134689365623263L.toInt()) + eof }
          callback.Continue()
        }
        is RdTaskResult.Cancelled -> {
          log { decrypt(-1309127160 - -7908,
                        -1309127160 - 17921,
                        96543584010114L.toInt()) }
          callback.cancel()
        }
        is RdTaskResult.Fault -> {
          log { decrypt(1926466860 + (-23052).toChar().code,
                        -1926466860 + -(-29767).toChar().code,
                        18852979925071L.toInt()) }
          callback.cancel()
        }
      }
    }
    // True with bytesRead 0 makes CEF wait for callback.Continue() and call readResponse again.
    return true
  }

  override fun cancel() {
    log { decrypt(-392030370 + -(-4057).toChar().code,
                  392030370 + (-2810).toChar().code,
                  49259372016731L.toInt()) }
    // Ends the shared lifetime so pending request or chunk tasks are no longer followed.
    lifetime.terminate()
  }

  /**
   * The message lambda runs only when debug logging is on, and every line is prefixed with
   * browserId and requestId.
   */
  private fun log(messageProvider: () -> String) {
    if (LOG.isDebugEnabled)
          LOG.debug(decrypt(-668850210 + -(-12708).toChar().code,
                            668850210 + (-3733).toChar().code,
                            33050442238717L.toInt()) + browserId +
                    decrypt(-668850210 + -(-12707).toChar().code,
                            -668850210 + -(-6431).toChar().code,
                            33050442238717L.toInt()) + requestId +
                    decrypt(-668850210 + -(-12706).toChar().code,
                            668981280 - (-2280).toChar().code,
                            33050442238717L.toInt()) +
                    messageProvider())
  }

  private companion object {
    // Per-position masks applied when unpacking the string table
    private val SEGMENT_MASKS = intArrayOf(108, 21, 101, 77, 46, 72, 125)

    // Substitution table indexed by the first character of an encoded string
    private val KEY_TABLE = intArrayOf(
      164, 60, 197, 154, 19, 29, 242, 63, 73, 200,
      240, 36, 31, 204, 237, 161, 119, 89, 104, 114,
      168, 59, 1, 142, 65, 194, 45, 123, 250, 27,
      208, 148, 24, 156, 223, 203, 118, 245, 115, 160,
      72, 233, 147, 14, 98, 128, 224, 96, 255, 141,
      47, 49, 127, 46, 109, 2, 190, 64, 167, 8,
      251, 183, 145, 159, 95, 228, 155, 252, 201, 231,
      13, 227, 92, 202, 87, 254, 166, 206, 151, 117,
      125, 243, 189, 44, 138, 235, 213, 107, 111, 110,
      121, 178, 130, 99, 216, 210, 37, 219, 70, 214,
      7, 199, 126, 16, 238, 54, 230, 146, 33, 20,
      113, 131, 218, 177, 22, 205, 171, 28, 158, 236,
      176, 195, 5, 67, 124, 26, 71, 116, 196, 55,
      209, 56, 222, 40, 79, 241, 162, 175, 30, 57,
      229, 91, 150, 172, 139, 83, 179, 163, 249, 253,
      144, 4, 9, 112, 51, 135, 225, 217, 193, 246,
      76, 82, 129, 62, 10, 136, 137, 165, 185, 0,
      103, 53, 134, 100, 226, 244, 133, 170, 169, 38,
      122, 11, 61, 101, 6, 143, 157, 77, 84, 15,
      23, 182, 18, 12, 88, 50, 34, 132, 239, 187,
      43, 180, 66, 21, 75, 42, 48, 86, 81, 80,
      232, 184, 140, 152, 186, 3, 212, 105, 39, 41,
      69, 221, 207, 120, 108, 247, 106, 94, 234, 17,
      191, 211, 174, 93, 198, 220, 181, 102, 74, 32,
      173, 85, 78, 149, 97, 188, 35, 25, 90, 248,
      153, 215, 68, 52, 58, 192)

    /**
     * unpackSegments returns the next free slot, so the second blob's entries follow the first
     * blob's in the 31-slot table.
     */
    private val encryptedStrings: Array<String?> = run {
      val result = arrayOfNulls<String>(31)
      var count = 0
      count = unpackSegments("", 5, 51, result, count)
      unpackSegments("", 19, 57, result, count)
      result
    }

    /**
     * Cache parallel to encryptedStrings; each slot is filled on its first decrypt call and reused
     * after.
     */
    private val decryptedStrings = arrayOfNulls<String>(31)

    // Splits a blob of length-prefixed segments and unmasks each one into the table
    private fun unpackSegments(blob: String, firstLength: Int, segmentKey: Int, out: Array<String?>, start: Int): Int {
      var count = start
      var position = -1
      var length = firstLength
      while (true) {
        // Position enters each pass on the length character, so the increment steps to the
        // segment's first character.
        position++
        val chars = blob.substring(position, position + length).toCharArray()
        var index = 0
        do {
          // Each character is XORed with segmentKey XORed with a mask chosen by its index modulo
          // 7, so index 7 reuses the first mask.
          chars[index] = (chars[index].code xor (segmentKey xor SEGMENT_MASKS[index % 7])).toChar()
          index++
        } while (index < chars.size)
        out[count++] = String(chars).intern()
        position += length
        if (position >= blob.length) {
          return count
        }
        // The character right after a segment gives the next segment's length as its code.
        length = blob[position].code
      }
    }

    // Decodes and caches the table entry selected by the given seeds
    private fun decrypt(indexSeed: Int, keySeed: Int, mask: Int): String {
      // The seeds and mask fold into a table slot; only the low 16 bits are kept before indexing.
      val index = (indexSeed xor mask xor 0xffffd372L.toInt()) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The entry's first character, low byte only, picks the shift subtracted from both keys.
        val shift = KEY_TABLE[chars[0].code and 0xff]
        val mixed = keySeed xor mask
        // Even positions use the low byte of keySeed xor mask, odd positions the next byte; a
        // negative result wraps, e.g. 16 - 20 = -4 becomes 252.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and mixed with the decoded character,
            // e.g. key 1 rotates to 32 before the XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
