/*
 * Manages one client connection's transport and reports how its wire state changes. The public
 * connect runs on the IO dispatcher and starts a watcher that builds a fresh ConnectionWatcher for
 * each ConnectionInfo value. The internal connect loads connection items, builds a transport with
 * TransportManager and passes it to I.C. It then branches on the returned status: it either
 * attaches the transport to the shared WireConnection or throws. onWireStateChanged turns wire
 * states into exceptions, log lines and usage statistics, then signals wireStateEvents. Log text
 * is assembled from a string table in the companion, which decodes entries lazily and caches them.
 */
package com.jetbrains.thinclient.session

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.C.o.I
import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.property.ActiveState
import com.intellij.platform.split.connection.property.ClosedState
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.ConnectingState
import com.intellij.platform.split.connection.property.ConnectionCounter
import com.intellij.platform.split.connection.property.ConnectionStatus
import com.intellij.platform.split.connection.property.DeclinedState
import com.intellij.platform.split.connection.session.lifecycle.TransportManager
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.threading.coroutines.nextValue
import com.jetbrains.thinclient.link.getRemDevLinkFlowType
import com.jetbrains.thinclient.session.errors.ConnectionException
import com.jetbrains.thinclient.session.errors.ErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration

/**
 * Every field is read from the ClientConnection once, at construction, so later changes to that
 * context's connection reference are not seen here.
 */
class ConnectionManager(private val clientContext: ClientConnection) {
    /**
     * Derived from the client lifetime, so every lifetime handed out here ends at the latest when
     * the client lifetime ends.
     */
    internal val lifetimes = SequentialLifetimes(clientContext.lifetime)
    private val connection: WireConnection = clientContext.connection
    private val connectionName: String = clientContext.connection.name
    private val clientId: ClientId = clientContext.connection.clientId
    private val clientType: String = clientContext.sessionParameters.clientType
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails or suspends, and a late subscriber still
     * receives the most recent signal.
     */
    private val wireStateEvents = MutableSharedFlow<Unit>(
        replay = 1, // Replay the last event to new subscribers
        extraBufferCapacity = 0, // No extra buffer
        onBufferOverflow = BufferOverflow.DROP_OLDEST // Discard oldest value if there is no space
    )

    companion object {
        // per-position masks of the packed string table
        private val CHUNK_MASKS = intArrayOf(13, 14, 8, 55, 25, 8, 12)

        // substitution table picked by the first character of an encoded string
        private val STRING_KEYS = intArrayOf(
            79, 78, 85, 213, 67, 28, 140, 103, 173, 65,
            132, 84, 161, 234, 44, 144, 121, 193, 134, 39,
            75, 138, 130, 248, 196, 237, 77, 102, 52, 73,
            56, 254, 32, 11, 25, 194, 3, 104, 174, 152,
            26, 29, 141, 207, 147, 80, 216, 76, 155, 195,
            63, 188, 197, 15, 88, 182, 209, 90, 69, 208,
            200, 45, 17, 189, 143, 192, 71, 0, 171, 231,
            9, 118, 233, 47, 68, 142, 41, 14, 202, 157,
            116, 131, 129, 16, 42, 7, 105, 181, 5, 163,
            178, 146, 27, 166, 108, 160, 220, 62, 101, 235,
            66, 250, 58, 240, 46, 1, 119, 74, 238, 215,
            128, 253, 24, 239, 206, 61, 82, 135, 112, 198,
            95, 13, 125, 224, 109, 150, 211, 6, 43, 158,
            59, 122, 113, 219, 94, 137, 164, 21, 191, 185,
            96, 30, 190, 126, 247, 115, 93, 50, 228, 243,
            246, 236, 87, 91, 86, 51, 117, 40, 149, 36,
            33, 18, 70, 100, 245, 241, 249, 139, 133, 170,
            53, 167, 64, 48, 34, 12, 110, 218, 225, 123,
            111, 168, 223, 127, 19, 252, 204, 175, 180, 242,
            120, 98, 255, 97, 20, 99, 162, 232, 244, 136,
            10, 2, 210, 83, 176, 203, 153, 205, 159, 4,
            92, 60, 81, 72, 251, 23, 156, 37, 214, 177,
            57, 22, 154, 55, 114, 145, 106, 187, 35, 229,
            54, 199, 230, 124, 201, 183, 179, 226, 212, 107,
            184, 222, 31, 148, 89, 169, 221, 217, 8, 172,
            49, 186, 227, 38, 151, 165
        )

        // Filled once when the companion initialises; decodedStrings has the same 19 slots, so any
        // slot index of 19 or more throws.
        private val encodedStrings: Array<String?> = unpackStrings()
        private val decodedStrings = arrayOfNulls<String>(19)

        internal val log = Logger.getInstance(Companion::class.java)

        // The second unpackChunks call starts writing at the count returned by the first, so both
        // runs fill one contiguous range of the table.
        private fun unpackStrings(): Array<String?> {
            val strings = arrayOfNulls<String>(19)
            val count = unpackChunks("", 10, 96, strings, 0)
            unpackChunks("", 5, 98, strings, count)
            return strings
        }

        // splits a packed blob into length-prefixed chunks and unmasks each of them
        private fun unpackChunks(packed: String, firstLength: Int, mask: Int, target: Array<String?>, start: Int): Int {
            // After the first chunk, whose length is given, the character that follows each chunk
            // holds the length of the next one. The loop's index++ steps over that character
            // before the next substring is taken.
            var count = start
            var length = firstLength
            var index = -1
            while (true) {
                index++
                val chars = packed.substring(index, index + length).toCharArray()
                var position = 0
                // As a do-while loop, this touches chars[0] even for a zero-length chunk, so a
                // zero length would throw instead of yielding an empty entry.
                do {
                    // Each character is XORed with the chunk mask combined with CHUNK_MASKS,
                    // cycling through its seven entries by position.
                    chars[position] = (chars[position].code xor (mask xor CHUNK_MASKS[position % 7])).toChar()
                    position++
                } while (position < chars.size)
                target[count++] = String(chars).intern()
                index += length
                if (index >= packed.length) {
                    return count
                }
                length = packed[index].code
            }
        }

        // resolves an entry of the encoded string table, caching the result
        private fun decodeString(id: Int, seed: Int, salt: Int): String {
            val slot = (id xor salt xor 0x1d1a) and 0xffff
            if (decodedStrings[slot] == null) {
                val chars = encodedStrings[slot]!!.toCharArray()
                // The first encoded character chooses a shift from STRING_KEYS. Its lowest byte is
                // used, so the index always falls within 0..255.
                val shift = STRING_KEYS[chars[0].code and 0xff]
                val mixed = seed xor salt
                // Both keys wrap into 0..255. For example, a low byte of 10 minus a shift of 30
                // gives -20, and adding 256 makes it 236.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions use separate keys. After each character, its key is
                // rotated right by three bits within a byte and mixed with the decoded character.
                // Every character therefore depends on all earlier characters of the same parity.
                for (index in chars.indices) {
                    if (index % 2 == 0) {
                        chars[index] = (chars[index].code xor evenKey).toChar()
                        evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[index].code) and 0xff
                    } else {
                        chars[index] = (chars[index].code xor oddKey).toChar()
                        oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[index].code) and 0xff
                    }
                }
                decodedStrings[slot] = String(chars).intern()
            }
            return decodedStrings[slot]!!
        }
    }

    fun getClientContext(): ClientConnection = clientContext

    /**
     * Passes no error, so the message is logged at info level without a throwable.
     */
    internal fun logInfo(logger: Logger, message: String) = logMessage(logger, message)

    internal fun logWarning(logger: Logger, message: String, error: Throwable?) = logMessage(logger, message, error)

    /**
     * Every message gets the connection name placed between two table strings, and it is logged at
     * info level even when an error is attached.
     */
    private fun logMessage(logger: Logger, message: String, error: Throwable? = null) {
        log.info(
            decodeString(-2069322026, 2069303486, 20884356643789L.toInt()) + connectionName +
                decodeString(-2069322027, -2069329202, 20884356643789L.toInt()) + message,
            error
        )
    }

    internal suspend fun connect(transportLifetime: Lifetime, connectionSettings: ConnectionInfo) {
        val connectionJob = TransportManager(transportLifetime)

        // descriptor.C() supplies the creators registered with the TransportManager before
        // createTransport is called.
        val descriptor = ConnectionItemsLoader.load(transportLifetime, connectionSettings, null)
        val items = descriptor.C()
        connectionJob.addCreators(items)
        logMessage(log, decodeString(-1124705529, 1124701462, 53574297339422L.toInt()))

        val transport = connectionJob.createTransport(transportLifetime)
        log.info(
            decodeString(-1124705536, 1124709797, 53574297339422L.toInt()) + connectionName +
                decodeString(-1124705535, 1124698419, 53574297339422L.toInt()) + transport.name
        )

        val result = I.C(clientId, ConnectionServices.getInstance().connectionOptions, transport)

        // Refused throws straight away. A null status first closes the transport's sender and then
        // throws. Only Accepted carries on to resendPendingFrames below.
        when (result) {
            ConnectionStatus.Refused -> throw ConnectionException(
                connection.name + decodeString(-1124705534, -1124710560, 53574297339422L.toInt())
            )
            ConnectionStatus.Accepted -> {
                log.info(connection.name + decodeString(-1124705533, 1124703329, 53574297339422L.toInt()) + clientId.value)
                logMessage(log, decodeString(-1124705523, 1124701605, 53574297339422L.toInt()) + transport.name)
                // The transport is attached before the wait, so the state changes awaited below
                // come from the newly attached transport.
                connection.attach(transport)
                logMessage(log, decodeString(-1124705522, 1124703624, 53574297339422L.toInt()))
                // wait until the wire leaves its initial state
                connection.connected.nextValue { isNotConnectedState(it) }
            }
            null -> {
                transport.requireSender().close()
                throw ConnectionException(
                    connection.name + decodeString(-1124705524, 1124704226, 53574297339422L.toInt())
                )
            }
        }

        // Reached only on the Accepted path, after the wire has left ConnectingState.
        connection.resendPendingFrames()
    }

    /**
     * coroutineScope waits for its child, and collecting a StateFlow never ends, so this runs
     * until cancelled. Values are handled one at a time: a new value is processed only after the
     * previous watcher's run returns, and StateFlow may skip values that come in between.
     */
    private suspend fun runWatcher(connectionInfoFlow: StateFlow<ConnectionInfo>) {
        coroutineScope {
            launch {
                connectionInfoFlow.collect { ConnectionWatcher(connectionInfoFlow, this@ConnectionManager).run(this) }
            }
        }
    }

    /**
     * Returns Nothing because awaitCancellation only ends by throwing. Cancelling the caller also
     * cancels the launched watcher, which is a child of this scope.
     */
    suspend fun connect(connectionInfoFlow: StateFlow<ConnectionInfo>): Nothing = withContext(Dispatchers.IO) {
        launch {
            runWatcher(connectionInfoFlow)
        }
        awaitCancellation()
    }

    /**
     * Both ping values are truncated to Int, and the duration is sent in whole milliseconds.
     */
    internal fun logReconnectionSucceeded(reconnectionDuration: Duration) {
        val tracker = clientContext.pingTracker
        CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionSucceeded(
            clientContext.sessionParameters.mode,
            true,
            clientType,
            tracker.pingDirect.value.toInt(),
            tracker.pingUiThread.value.toInt(),
            reconnectionDuration.inWholeMilliseconds,
            com.intellij.platform.split.connection.o.t.C(clientContext.sessionParameters),
            getRemDevLinkFlowType()
        )
    }

    /**
     * ConnectingState returns early and DeclinedState throws with its reason, so neither one
     * signals wireStateEvents. ConnectedState, ActiveState and ClosedState all reach tryEmit.
     * ActiveState and ClosedState also log and report a failed connection together with the
     * current ping values.
     */
    fun onWireStateChanged(wireState: ConnectionCounter) {
        log.info(decodeString(-942219293, -942221231, 105363195478775L.toInt()) + wireState)
        when (wireState) {
            ConnectingState -> return
            is DeclinedState -> throw ErrorException(wireState.reason)
            ConnectedState -> Unit
            is ActiveState, ClosedState -> {
                logMessage(
                    log,
                    decodeString(-942219294, 942226117, 105363195478775L.toInt()) + wireState +
                        decodeString(-942219267, -942216501, 105363195478775L.toInt())
                )

                CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onConnectionFailed(
                    clientType,
                    clientContext.pingTracker.pingDirect.value.toInt(),
                    clientContext.pingTracker.pingUiThread.value.toInt()
                )
            }
        }

        wireStateEvents.tryEmit(Unit)
    }

    /**
     * This is true for every state except ConnectingState, so connect's wait also ends on
     * DeclinedState, ActiveState or ClosedState, not only on ConnectedState.
     */
    private fun isNotConnectedState(wireState: ConnectionCounter): Boolean {
        return wireState != ConnectingState
    }
}
