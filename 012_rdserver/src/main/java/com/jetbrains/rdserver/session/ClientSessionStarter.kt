/*
 * Starts a remote client session inside a telemetry span, running three of its steps on the EDT
 * and the others on the caller's coroutine, and adding a span event after each of the first and
 * third steps. The span is marked as an error only for failures other than cancellation, and it is
 * always ended. The companion turns packed, encoded text into the span and event names: the packed
 * blocks are unpacked once, when the companion is initialized, and each name is decoded on first
 * use and cached.
 */
package com.jetbrains.rdserver.session

import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Helper to start client sessions inside a tracing span, in distinct phases:
 *  1) set up the session listener on EDT
 *  2) start delivering protocol messages
 *  3) set up the solution on EDT
 *  4) preload services
 *  5) finish the session start on EDT.
 */
internal class ClientSessionStarter(
  private val appSession: RemoteAppSessionImpl,
  private val clientProtocolManager: PerClientProtocolExtListenerManager,
  private val projectSession: RemoteProjectSessionImpl,
  private val solution: Solution,
  private val clientListener: RemoteClientSessionListener,
  private val lifetime: LifetimeDefinition,
) {
  suspend fun start(scope: CoroutineScope) {
    // Long.toInt keeps only the low 32 bits; every decodeString call passes this same seed.
    val seed = 91028860904469L.toInt()
    val spanBuilder = TelemetryManager.getTracer(RDCT)
      .spanBuilder(decodeString(-1324069140 - -30407, -1324069140 - -31747, seed))
    val span = spanBuilder.startSpan()
    try {
      // The span stays current only inside this block, so the scope is closed before the span is
      // ended in finally.
      span.makeCurrent().use {
        // 1)
        withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
          // Runs with the client's id and ModalityState.any(), so it is not held back while a
          // modal dialog is open.
          runListenerSetup(clientListener, lifetime, projectSession)
        }
        span.addEvent(decodeString(-1324069140 - -30411, 1324069140 - 36433, seed))
        // 2)
        clientProtocolManager.startDeliveringMessages(projectSession, solution)
        // 3)
        withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
          runSolutionSetup(solution)
        }
        span.addEvent(decodeString(-1324069140 - -30409, 1324069140 - 28264, seed))
        // 4)
        projectSession.preloadServices(scope)
        // 5)
        withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
          runPreload(clientListener, lifetime, projectSession, solution)
        }
      }
    }
    catch (e: CancellationException) {
      // Cancellation is caught first and rethrown as is, so a cancelled start does not mark the
      // span as failed.
      throw e
    }
    catch (e: Throwable) {
      span.setStatus(StatusCode.ERROR)
      throw e
    }
    finally {
      span.end()
    }
  }

  // Runs on EDT.
  private fun runListenerSetup(clientListener: RemoteClientSessionListener, lifetime: LifetimeDefinition, projectSession: RemoteProjectSessionImpl) {
    BeforeProjectSessionInitializer(clientListener, lifetime, projectSession).initialize()
  }

  // Runs on EDT.
  private fun runSolutionSetup(solution: Solution) {
    // Setting the property publishes the loaded state of the solution to its observers.
    solution.isLoaded.set(true)
  }

  // Runs on EDT.
  private fun runPreload(
    clientListener: RemoteClientSessionListener,
    lifetime: LifetimeDefinition,
    projectSession: RemoteProjectSessionImpl,
    solution: Solution,
  ) {
    // Step 5 calls only onSessionStart and does not use the solution argument.
    clientListener.onSessionStart(lifetime, projectSession)
  }

  companion object {
    /**
     * These must be declared before encodedStrings, because companion initializers run in order
     * and unpackStrings reads keys.
     */
    private val keys = intArrayOf(98, 20, 64, 76, 85, 109, 55)
    private val opcodes = intArrayOf(
      59, 181, 126, 106, 101, 250, 248, 73, 147, 166, 234, 86, 132, 29, 138, 102,
      136, 63, 54, 112, 240, 157, 10, 143, 19, 98, 154, 75, 205, 37, 220, 14,
      211, 165, 24, 84, 255, 50, 77, 145, 79, 242, 152, 197, 70, 219, 199, 119,
      67, 141, 103, 120, 127, 227, 32, 217, 148, 175, 56, 202, 252, 193, 82, 93,
      122, 237, 208, 249, 108, 238, 218, 235, 169, 71, 187, 25, 123, 203, 231, 48,
      68, 9, 89, 206, 95, 221, 155, 47, 215, 172, 40, 133, 4, 174, 8, 121,
      2, 137, 114, 30, 184, 117, 210, 212, 128, 254, 49, 228, 244, 21, 80, 85,
      146, 65, 6, 130, 158, 46, 142, 125, 183, 209, 92, 44, 45, 12, 20, 198,
      35, 39, 178, 204, 13, 171, 15, 28, 18, 26, 186, 245, 51, 87, 222, 177,
      233, 72, 230, 200, 62, 150, 189, 53, 223, 246, 110, 3, 74, 5, 214, 225,
      100, 41, 192, 243, 105, 241, 180, 163, 61, 185, 196, 109, 66, 88, 76, 23,
      107, 161, 168, 97, 232, 96, 57, 104, 144, 27, 113, 162, 43, 236, 164, 78,
      253, 149, 167, 176, 170, 173, 17, 213, 124, 69, 226, 251, 140, 11, 153, 216,
      179, 118, 90, 0, 1, 16, 224, 247, 42, 36, 7, 83, 129, 188, 58, 151,
      94, 182, 55, 116, 52, 194, 33, 201, 34, 239, 91, 60, 22, 207, 131, 64,
      229, 111, 31, 156, 115, 81, 134, 160, 139, 159, 99, 195, 135, 191, 38, 190,
    )
    private val encodedStrings: Array<String?> = unpackStrings()
    /**
     * Holds one cache slot for each unpacked entry, and is filled on demand by decodeString.
     */
    private val decodedStrings = arrayOfNulls<String>(8)

    // Splits the packed blocks into length-prefixed strings and removes their outer xor layer.
    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(8)
      var count = 0
      // In each block, the first string's length is given here, and each later length is the char
      // code that follows the previous string.
      for ((packed, firstLength, base) in listOf(Triple("", 31, 38), Triple("", 37, 46))) {
        var length = firstLength
        var start = 0
        while (true) {
          val chars = packed.substring(start, start + length).toCharArray()
          for (index in chars.indices) {
            // The key cycles with period 7, matching the size of keys, and is combined with the
            // block's base value.
            chars[index] = (chars[index].code xor (base xor keys[index % 7])).toChar()
          }
          result[count++] = String(chars).intern()
          start += length
          if (start >= packed.length) break
          length = packed[start].code
          // Skips the length char, so the next substring starts at its first payload char.
          start++
        }
      }
      return result
    }

    private fun decodeString(id: Int, mix: Int, seed: Int): String {
      // The index comes only from id and seed; mix affects only the masks below.
      val stringsIndex = (id xor seed xor 0xffffe1a6.toInt()) and 0xFFFF
      if (decodedStrings[stringsIndex] == null) {
        val raw = encodedStrings[stringsIndex]!!.toCharArray()
        // The starting mask is looked up in opcodes by the low byte of the entry's first char.
        val mask0 = opcodes[raw[0].code and 0xFF]
        val mixed = mix xor seed
        var mask1 = (mixed and 0xFF) - mask0
        // This wraps the result into 0..255. For example, a low byte of 10 with mask0 of 200 gives
        // 10 - 200 + 256 = 66.
        if (mask1 < 0) mask1 += 256
        var mask2 = ((mixed and 0xFFFF) ushr 8) - mask0
        if (mask2 < 0) mask2 += 256
        raw.forEachIndexed { index, char ->
          if (index % 2 == 0) {
            raw[index] = (char.code xor mask1).toChar()
            // The next mask is this mask rotated right by 3 within 8 bits, xored with the char
            // just decoded, so each char depends on the ones before it. Even and odd positions use
            // separate mask chains.
            mask1 = (((mask1 ushr 3) or (mask1 shl 5)) xor raw[index].code) and 0xFF
          }
          else {
            raw[index] = (char.code xor mask2).toChar()
            mask2 = (((mask2 ushr 3) or (mask2 shl 5)) xor raw[index].code) and 0xFF
          }
        }
        decodedStrings[stringsIndex] = String(raw).intern()
      }
      // Later calls with the same index return the cached interned string without decoding again.
      return decodedStrings[stringsIndex]!!
    }
  }
}
