/*
 * Runs the client's reconnection loop: it logs the target, starts a probe coroutine on
 * Dispatchers.Default and then calls the owner's connect repeatedly until one call returns
 * normally. Each attempt gets its own lifetime nested under one lifetime taken from the owner, so
 * a failed attempt tears down only what it created. Cancellation is rethrown, transport and
 * connection errors end the loop unless the flow's URI changed meanwhile, and any other error
 * waits the configured retry delay before the next try. Log texts come from the companion, which
 * unpacks encoded tables once in its initializer and decodes each entry lazily into a cache.
 */
package com.jetbrains.thinclient.session

import com.intellij.platform.split.connection.session.lifecycle.errors.TransportCreationException
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.thinclient.session.errors.ConnectionException
import com.jetbrains.thinclient.session2.settings.ReconnectionSettings
import com.jetbrains.thinclient.session2.ConnectionServiceHolder
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Reads the latest ConnectionInfo from the state flow at each attempt; the owner supplies
 * lifetimes, the connect call, logging and client context for statistics.
 */
internal class ConnectionWatcher internal constructor(
    private val flow: StateFlow<ConnectionInfo>,
    private val owner: ConnectionManager,
) {
    /**
     * Suspends until one connect call succeeds; it ends by throwing on cancellation or on a
     * non-retried transport or connection error.
     */
    suspend fun run(scope: CoroutineScope) {
        // Only the low 32 bits of the long survive toInt; this value is the key argument of every
        // decoded call below.
        val stringKey = 63582152323177L.toInt()

        // This snapshot feeds only the first log line and the probe; the loop rereads flow.value
        // before each attempt.
        val initial = flow.value
        owner.logInfo(ConnectionManager.log, decoded(-543547290 - -2064, 543547290 - 21029, stringKey) + initial.uri)

        // Runs alongside the reconnection attempts and is cancelled once a connection succeeds
        val probeJob = scope.launch(Dispatchers.Default) {
            ConnectionProbe(initial, scope).run()
        }

        // Taken once, outside the loop, so every attempt's lifetime is a child of this same
        // parent.
        var lifetimeToClean = owner.lifetimes.next()
        var cur = flow.value

        // Marked before the first attempt, so the reported time includes failed attempts and retry
        // delays.
        val syncTime = TimeSource.Monotonic.markNow()

        while (true) {
            // The URI-changed path below continues with no delay, so this check is what lets
            // cancellation stop the loop between such back-to-back attempts.
            scope.ensureActive()
            cur = flow.value
            ConnectionServiceHolder.connectionState.update(ConnectionStateKind.Connecting)
            val attemptLifetime = lifetimeToClean.createNested()
            try {
                owner.connect(attemptLifetime.lifetime, cur)
            } catch (cancellationException: CancellationException) {
                // The attempt's lifetime is ended before rethrowing; cancellation is not reported
                // as a failed reconnection.
                attemptLifetime.terminate()
                throw cancellationException
            } catch (throwable: Throwable) {
                attemptLifetime.terminate()
                // Every non-cancellation failure is reported with the connection type, transport
                // type and both ping readings, before deciding whether to retry.
                CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionFailed(
                    owner.getClientContext().connectionDetails.connectionType,
                    true,
                    owner.getClientContext().connectionDetails.transportType,
                    owner.getClientContext().pingTracker.pingDirect.value,
                    owner.getClientContext().pingTracker.pingUiThread.value,
                )
                if (throwable is TransportCreationException || throwable is ConnectionException) {
                    // These failures are only retried when the target address has changed meanwhile
                    val newUri = flow.value.uri
                    // Compares the URI this attempt used with the current one; if the flow moved
                    // from A to B during the attempt, the next iteration rereads B and retries at
                    // once.
                    if (cur.uri != newUri) {
                        owner.logInfo(
                            ConnectionManager.log,
                            decoded(-543547290 - -2065, 543547290 - 5674, stringKey) + newUri +
                                decoded(-543547290 - -2062, -543547290 - 8124, stringKey) + cur.uri +
                                decoded(-543547290 - -2063, 543547290 - 19375, stringKey),
                        )
                        continue
                    }
                    // Only the warning text differs by exception type; both branches fall through
                    // to the same rethrow.
                    if (throwable is TransportCreationException) {
                        owner.logWarning(
                            ConnectionManager.log,
                            decoded(-543547290 - -2060, -543547290 - 4713, stringKey) + throwable.message +
                                decoded(-543547290 - -2061, 543547290 + 4095, stringKey),
                            throwable,
                        )
                    } else {
                        owner.logWarning(
                            ConnectionManager.log,
                            decoded(-543547290 - -2058, -543547290 - 5227, stringKey) + (throwable as ConnectionException).message +
                                decoded(-543547290 - -2059, -543547290 - -13904, stringKey),
                            throwable,
                        )
                    }
                    throw throwable
                }
                // Read from settings on each failure, so a changed setting applies from the next
                // failed attempt.
                val retryDelay = ReconnectionSettings.getInstance().retryDelay()
                owner.logWarning(
                    ConnectionManager.log,
                    decoded(-543547290 - -2072, 543547290 - 16225, stringKey) + throwable.message +
                        decoded(-543547290 - -2073, -543547290 - -7694, stringKey) + retryDelay,
                    throwable,
                )
                // The wait is a cancellable suspension, so cancelling the scope here ends run with
                // a CancellationException.
                delay(retryDelay)
                continue
            }
            // Reached only when connect returns without throwing.
            break
        }

        // Elapsed time is taken before the probe is cancelled and the success is logged.
        val reconnectionTime = syncTime.elapsedNow()
        probeJob.cancel()
        // If the scope was cancelled after connect returned, this throws before success is
        // recorded.
        scope.ensureActive()
        owner.logReconnectionSucceeded(reconnectionTime)
        owner.logInfo(
            ConnectionManager.log,
            decoded(-543547290 - -2070, -543547290 - -917, stringKey) + cur.uri +
                decoded(-543547290 - -2071, 543547290 + 2383, stringKey) + reconnectionTime.inWholeMilliseconds +
                decoded(-543547290 - -2068, 543547290 - 12468, stringKey),
        )
    }

    private companion object {
        /**
         * Seven entries, cycled by character index modulo 7 during unpacking.
         */
        private val CHUNK_MASK = intArrayOf(21, 111, 27, 81, 38, 106, 126)

        /**
         * 256 entries, indexed by the low byte of an entry's first character, so every index 0 to
         * 255 is in range.
         */
        private val KEY_TABLE = intArrayOf(
            136, 184, 175, 19, 229, 0, 186, 213, 174, 105,
            6, 221, 236, 233, 215, 208, 98, 132, 128, 119,
            252, 202, 251, 163, 141, 72, 185, 117, 7, 170,
            145, 149, 65, 197, 8, 164, 189, 205, 166, 92,
            212, 201, 23, 44, 246, 75, 237, 69, 210, 180,
            74, 192, 89, 42, 10, 171, 226, 91, 165, 157,
            179, 214, 33, 207, 131, 94, 158, 50, 51, 78,
            118, 86, 32, 211, 13, 87, 66, 21, 25, 254,
            27, 167, 169, 242, 101, 230, 76, 126, 187, 137,
            228, 4, 191, 83, 2, 67, 95, 206, 93, 3,
            39, 199, 223, 240, 71, 121, 224, 79, 253, 26,
            225, 244, 123, 77, 181, 142, 114, 53, 255, 35,
            182, 41, 38, 209, 143, 90, 15, 100, 47, 70,
            151, 235, 178, 138, 220, 68, 156, 130, 148, 18,
            14, 30, 216, 204, 239, 29, 63, 96, 82, 218,
            116, 97, 227, 57, 133, 28, 34, 219, 198, 109,
            102, 55, 200, 177, 81, 56, 43, 248, 60, 58,
            120, 135, 150, 112, 195, 16, 193, 243, 194, 113,
            203, 54, 196, 232, 9, 168, 107, 108, 217, 61,
            139, 48, 99, 249, 172, 222, 155, 183, 250, 11,
            146, 125, 152, 84, 115, 64, 234, 36, 111, 122,
            134, 241, 159, 144, 88, 238, 24, 154, 85, 73,
            147, 140, 110, 161, 40, 31, 129, 247, 22, 37,
            45, 103, 127, 12, 106, 124, 46, 188, 153, 173,
            80, 160, 104, 49, 20, 59, 176, 162, 1, 190,
            5, 62, 231, 17, 52, 245,
        )

        /**
         * Unpacked entries, one per slot; decoded reads them by slot number.
         */
        private val encoded: Array<String?>
        /**
         * Decoded results, filled lazily per slot.
         */
        private val decodedCache: Array<String?>

        // Splits the packed sources into length-prefixed chunks and unmasks each chunk
        init {
            // Fourteen slots; each unpacked chunk takes the next slot in order.
            val strings = arrayOfNulls<String>(14)
            var count = 0
            var source = ""
            var length = source.length
            // The first chunk's length comes from this constant; each later length is read from
            // the character just before that chunk.
            var chunkLength = '+'.code
            var pos = -1
            var salt = 95
            var secondPart = false
            while (true) {
                pos++
                val chars = source.substring(pos, pos + chunkLength).toCharArray()
                var index = 0
                do {
                    // Each character is XORed with the salt XORed with the mask entry for its
                    // position, so the mask repeats every seven characters.
                    chars[index] = (chars[index].code xor (salt xor CHUNK_MASK[index % 7])).toChar()
                    index++
                } while (index < chars.size)
                strings[count++] = String(chars).intern()
                pos += chunkLength
                // While characters remain in the current source, the next chunk is read; otherwise
                // the second source is loaded with chunk length 3 and salt 56, and finishing that
                // one ends the loop.
                if (pos < length) {
                    chunkLength = source[pos].code
                    continue
                }
                if (secondPart) {
                    break
                }
                source = ""
                length = source.length
                chunkLength = 3
                pos = -1
                salt = 56
                secondPart = true
            }
            encoded = strings
            decodedCache = arrayOfNulls(14)
        }

        // Decodes the entry selected by id and key once and caches the result
        private fun decoded(id: Int, seed: Int, key: Int): String {
            // The slot must land in 0 to 13, the size of both arrays; any other value throws on
            // array access.
            val slot = (id xor key xor 0x581f) and 0xffff
            // After the first decode of a slot, later calls return the cached string whatever seed
            // they pass.
            if (decodedCache[slot] == null) {
                val chars = encoded[slot]!!.toCharArray()
                // The shift depends only on the stored first character, looked up in KEY_TABLE.
                val shift = KEY_TABLE[chars[0].code and 0xff]
                val mixed = seed xor key
                // Low byte of seed XOR key, minus the shift, wrapped into 0 to 255; for example a
                // low byte of 10 with shift 20 gives -10, then 246.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                // Same as the even key but from bits 8 to 15, so even and odd positions use
                // independent key streams.
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (index in chars.indices) {
                    if (index % 2 == 0) {
                        chars[index] = (chars[index].code xor evenKey).toChar()
                        // Rotates the 8-bit key right by three, then mixes in the just-decoded
                        // character, so each key depends on earlier output at the same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
                    } else {
                        chars[index] = (chars[index].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
                    }
                }
                // Interned so repeated calls for a slot share one String instance.
                decodedCache[slot] = String(chars).intern()
            }
            return decodedCache[slot]!!
        }
    }
}
