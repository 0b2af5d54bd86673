/*
 * Decides, for each incoming wire of one named connection, whether it is accepted, declined or
 * needs a password, using one confirmation result shared by all wires. handleConnection records
 * the wire, may make it the active wire, and on the first call only hands stateFuture to the
 * manager; each caller gets a future derived from dataFuture. When stateFuture completes,
 * dataFuture is completed once with the chosen wire and state, and decideConnection maps that pair
 * to each wire's decision. The chosen wire's connected property then drives termination, which
 * reports back to manager.terminate.
 */
package com.jetbrains.rdserver.approval

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.WireConnection
import com.intellij.platform.split.connection.WireDecision
import com.intellij.platform.split.connection.property.ConnectedState
import com.intellij.platform.split.connection.property.ConnectingState
import com.jetbrains.rd.platform.util.delayFuture
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.session.ConnectionHandler
import com.jetbrains.rdserver.session.ConnectionSettings
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean

class WireConnectionApprover(
    val manager: ConnectionHandler,
    val settings: ConnectionSettings,
    private val trusted: Boolean
) {
    companion object {
        /**
         * Indexed by the low byte of a stored string's first character; decrypt subtracts the
         * looked-up value from both of its starting keys.
         */
        private val KEY_SHIFTS = intArrayOf(
            212, 51, 195, 67, 188, 106, 138, 14, 252, 22, 251, 216, 39, 89, 49, 176,
            146, 100, 140, 96, 92, 234, 85, 211, 23, 25, 228, 182, 29, 175, 158, 103,
            177, 242, 191, 230, 42, 37, 217, 240, 221, 48, 225, 104, 215, 207, 122, 227,
            77, 95, 236, 244, 223, 120, 151, 72, 139, 181, 15, 6, 63, 97, 132, 41,
            224, 179, 250, 164, 19, 88, 142, 245, 62, 145, 43, 52, 10, 141, 55, 112,
            73, 98, 193, 183, 101, 80, 202, 81, 214, 134, 1, 243, 150, 147, 180, 249,
            64, 189, 31, 94, 32, 126, 205, 9, 154, 83, 13, 200, 99, 71, 115, 38,
            7, 204, 201, 220, 121, 187, 50, 26, 0, 105, 192, 255, 70, 8, 208, 113,
            87, 196, 253, 199, 108, 74, 148, 5, 229, 219, 45, 91, 75, 130, 78, 254,
            218, 86, 128, 161, 35, 190, 82, 159, 133, 144, 36, 170, 79, 213, 47, 111,
            167, 44, 123, 165, 54, 33, 53, 18, 197, 238, 57, 3, 174, 185, 173, 160,
            157, 186, 232, 163, 149, 156, 56, 20, 59, 110, 76, 125, 203, 28, 40, 155,
            116, 12, 248, 84, 127, 168, 21, 93, 131, 11, 66, 16, 169, 17, 231, 178,
            241, 209, 172, 235, 124, 90, 143, 68, 46, 136, 152, 58, 137, 4, 206, 114,
            239, 30, 184, 166, 65, 27, 24, 194, 237, 107, 198, 118, 2, 34, 210, 60,
            129, 246, 102, 247, 153, 226, 135, 61, 109, 117, 119, 69, 162, 222, 233, 171
        )

        /**
         * Filled once in init by unpackStrings; decrypt reads a slot here and caches the decoded
         * form at the same index in decryptedStrings.
         */
        private val encryptedStrings: Array<String?>
        private val decryptedStrings: Array<String?>
        private val logger: Logger

        init {
            // Both unpackStrings calls fill one 22-slot array; the second starts at the index the
            // first returned, so their segments sit back to back.
            val strings = arrayOfNulls<String>(22)
            val count = unpackStrings("", 17, 49, strings, 0)
            unpackStrings("", 36, 2, strings, count)
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(22)
            logger = Logger.getInstance(WireConnectionApprover::class.java)
        }

        // Splits a blob into segments (each after the first is preceded by its length) and unmasks them
        private fun unpackStrings(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
            val mask = intArrayOf(38, 75, 66, 66, 4, 46, 34)
            var count = start
            var length = firstLength
            var offset = 0
            while (true) {
                // After each segment, the next character holds the length of the following one, so
                // reading ends once offset reaches the end of the blob.
                val chars = blob.substring(offset, offset + length).toCharArray()
                for (j in chars.indices) {
                    // The mask cycles by position, so position 7 is unmasked with the same entry
                    // as position 0, each combined with key.
                    chars[j] = (chars[j].code xor (key xor mask[j % 7])).toChar()
                }
                target[count++] = String(chars).intern()
                offset += length
                if (offset >= blob.length) return count
                length = blob[offset].code
                offset++
            }
        }

        // Lazily decodes and caches the string selected by the given index and keys
        private fun decrypt(index: Int, seed: Int, key: Int): String {
            // Every call in this class must land on a slot in 0..21, or the array access throws.
            val slot = (index xor key xor 0x7c39) and 0xffff
            if (decryptedStrings[slot] == null) {
                val chars = encryptedStrings[slot]!!.toCharArray()
                val shift = KEY_SHIFTS[chars[0].code and 0xff]
                val mixed = seed xor key
                // The low byte of seed xor key, minus shift and wrapped into 0..255, starts the
                // even-position key; the next byte does the same for odd positions. Example: byte
                // 10 with shift 40 gives 10 - 40 + 256 = 226.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        // Each key is rotated right by three bits within a byte and mixed with the
                        // just-decoded character, so every character depends on all earlier ones
                        // of the same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                // Cached, so later calls for the same slot skip decoding.
                decryptedStrings[slot] = String(chars).intern()
            }
            return decryptedStrings[slot]!!
        }
    }

    val name: String = settings.name

    val address: String = settings.address

    private val terminationLifetimeDef = LifetimeDefinition()
    /**
     * Handed to manager.askForConfirmationIfNeeded; its completion starts the decision chain in
     * the first init block.
     */
    private val stateFuture = CompletableFuture<ConnectionState>()
    /**
     * Completed at most once: with a null wire for a decline or guest limit, otherwise with the
     * chosen wire via completeState.
     */
    private val dataFuture = CompletableFuture<Pair<WireConnection?, ConnectionState>>()
    /**
     * Every wire given to handleConnection, in arrival order; completeState falls back to the
     * first one.
     */
    private val wires = ArrayList<WireConnection>()
    /**
     * Lets askForConfirmation reach the manager only for the first wire.
     */
    private val canStart = AtomicBoolean()
    /**
     * The first wire whose transport sender was active when it arrived.
     */
    private var activeWire: WireConnection? = null

    init {
        stateFuture.thenAccept { state ->
            when (state) {
                // A null wire makes decideConnection treat every wire as current, so all of them
                // get the decline decision.
                ConnectionState.UserDeclined, ConnectionState.GuestLimitReached -> dataFuture.complete(null to state)
                else -> {
                    if (activeWire == null) {
                        // Wait a little for an active wire before completing
                        delayFuture(Duration.ofSeconds(2))
                            .thenAccept {
                                // If a wire became active during the delay, handleConnection has
                                // already completed dataFuture and this call returns early.
                                completeState(state!!)
                            }
                        return@thenAccept
                    }
                    completeState(state!!)
                }
            }
        }
    }

    private fun completeState(state: ConnectionState) {

        // Both the delayed path and handleConnection can call this; only the first completion
        // counts.
        if (dataFuture.isDone) return

        // Without an active wire the earliest registered wire is chosen.
        val wire = activeWire ?: wires.first()

        if (logger.isDebugEnabled) {
            // Only the low 32 bits of the literal are used as the key; message pieces are decoded
            // only when debug logging is on.
            val key = 58338041334695L.toInt()
            logger.debug(decrypt(-499419236, -499430140, key) + wire.name + decrypt(-499419235, -499429548, key) + name)
        }

        dataFuture.complete(wire to state)
    }

    private fun askForConfirmation(settings : ConnectionSettings, wire: WireConnection) {
        // Later wires skip the request and wait on the same stateFuture as the first.
        if (!canStart.compareAndSet(false, true)) {
            return
        }
        manager.askForConfirmationIfNeeded(name, settings, wire, stateFuture)
    }

    init {
        // Runs when the lifetime ends, whichever path ended it, and passes this approver to
        // manager.terminate.
        terminationLifetimeDef.onTermination {
            if (logger.isDebugEnabled) {
                val key = 127790698908715L.toInt()
                logger.debug(decrypt(-1758023652, 1758010481, key) + name + decrypt(-1758023651, 1758004505, key))
            }
            manager.terminate(this)
        }
    }

    fun terminate() {
        terminationLifetimeDef.terminate()
    }

    init {
        dataFuture.handle { it, e ->
            val flow = it.first?.connected ?: return@handle terminationLifetimeDef.terminate()
            // Listens for as long as this approver lives: Connecting is ignored, Connected keeps
            // it alive, and any other value terminates it.
            flow.advise(terminationLifetimeDef.lifetime) {
                when (it) {
                    ConnectingState -> return@advise
                    ConnectedState -> Unit
                    else -> {
                        terminationLifetimeDef.terminate()
                    }
                }
            }
        }
    }

    fun handleConnection(wire: WireConnection, settings: ConnectionSettings): CompletableFuture<WireDecision> {
        val key = 102509038026691L.toInt()
        // Automatically set the first trusted wire as the active one

        if (trusted(wire) && activeWire == null) {
            if (logger.isDebugEnabled) {
                logger.debug(decrypt(1053574140, -1053571567, key) + wire.name + decrypt(1053574141, 1053574641, key))
            }
            activeWire = wire
            // If the confirmation result arrived before any wire was active, the decision is
            // completed now rather than after the delay.
            if (stateFuture.isDone) {
                if (logger.isDebugEnabled) {
                    logger.debug(decrypt(1053574130, 1053577177, key) + stateFuture.get())
                }
                completeState(stateFuture.get())
            }
        }

        synchronized(wires) {
            wires.add(wire)
        }
        if (logger.isDebugEnabled) {
            logger.debug(decrypt(1053574128, -1053575313, key) + wire.name + decrypt(1053574129, -1053570550, key) + name)
        }

        askForConfirmation(settings, wire)

        // Each caller gets its own decision, derived from the shared result once it exists.
        return dataFuture.handle { it, _ ->
            decideConnection(wire, it)
        }
    }

    private fun trusted(wire: WireConnection): Boolean {
        // A wire without a transport, or with a null sender, is not treated as active.
        val trustedState = wire.transport?.requireSender() ?: return false
        return trustedState.isActive()
    }

    private fun decideConnection(wire: WireConnection, data: Pair<WireConnection?, ConnectionState>): WireDecision {
        val key = 137124453556114L.toInt()
        val (ready, state) = data
        if (logger.isDebugEnabled) {
            logger.debug(decrypt(-967285830, -967302907, key) + wire.name + decrypt(-967285831, -967280299, key) + ready?.name + decrypt(-967285832, 967293304, key) + state)
        }
        // Example: wires A and B arrive, A is active and the result is UserAccepted; A gets
        // ACCEPTED and B gets DECLINED.
        val isCurrentWire = ready === wire || ready == null

        if (logger.isDebugEnabled) logger.debug(decrypt(-967285825, -967287820, key) + isCurrentWire)
        if (!isCurrentWire) {
            return WireDecision.DECLINED
        }
        // The four states are listed with no else branch, so any added state must be mapped here.
        return when (state) {
            ConnectionState.UserDeclined -> WireDecision.USER_DECLINED
            ConnectionState.GuestLimitReached -> WireDecision.GUEST_LIMIT_REACHED
            ConnectionState.UserAccepted -> WireDecision.ACCEPTED
            ConnectionState.PasswordRequired -> WireDecision.PASSWORD_REQUIRED
        }
    }
}
