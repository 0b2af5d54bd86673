/*
 * Keeps a numbered, resendable stream of frames to one peer on top of a transport that can be
 * swapped out. Sequenced frames go into an unlimited channel. A coroutine started in init drains
 * it, stamps each frame with the next counter and keeps it in pendingFrames until the peer
 * confirms it, and also sends it when a transport is set. Incoming sequenced frames pass
 * acceptFrame, which drops the frames the peer has confirmed and advances confirmedCounter. After
 * a transport swap, resendPendingFrames asks the peer what it last received and replays the rest.
 * Data and control frames skip numbering and go straight to the current transport, so setTransport
 * must come before them.
 */
package com.intellij.platform.split.connection.property

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.runAndLogException
import com.intellij.openapi.diagnostic.trace
import com.intellij.platform.split.connection.handshake.LOG
import com.intellij.platform.split.connection.reconnect.FrameSender
import com.intellij.platform.split.connection.reconnect.PeerChannel
import com.intellij.platform.split.connection.session.lifecycle.ConnectionSession
import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer
import com.intellij.platform.split.connection.property.transport.frames.ControlFrame
import com.intellij.platform.split.connection.property.transport.frames.DataFrame
import com.intellij.platform.split.connection.property.transport.frames.FrameFactory
import com.intellij.platform.split.connection.property.transport.frames.ResendResponseFrame
import com.intellij.platform.split.connection.property.transport.frames.SequencedFrame
import com.intellij.platform.split.connection.core.settings.ConnectionSettings
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

/**
 * peerId ends up in the name that starts every log message, and lifetime bounds the sending
 * coroutine.
 */
internal class FrameConnection(lifetime: Lifetime, peerId: kotlin.String, isServer: kotlin.Boolean) :
    PeerChannel {
    private val connectionName =
        decodeString(-1378856400 - 41611, -1378856400 - 26241, 66843954918414L.toInt()) + peerId + ""
    /**
     * Starts at 1 because the receiving side starts confirmedCounter at 0 and expects
     * confirmedCounter + 1, so the first frame is expected to be number 1.
     */
    private var frameCounter = AtomicInteger(1)
    /**
     * Holds the highest counter accepted from the peer. Outgoing frames from sendBytes and the
     * resend request both carry it, which tells the peer which of its frames arrived.
     */
    private var confirmedCounter = AtomicInteger(0)
    /**
     * Holds frames that were sent but not yet confirmed, in counter order. Only the send loop
     * appends to it, under sendMutex, and confirmFrames removes from the head.
     */
    private var pendingFrames = LinkedBlockingQueue<SequencedFrame>()
    /**
     * Running total of getPendingBytes over the queued frames. queueFrame raises it and pollFrame
     * lowers it.
     */
    private var pendingBytes = AtomicLong(0L)

    private val label = if (isServer) "" else ""

    /**
     * With unlimited capacity, trySend in offerFrame cannot fail because the channel is full, only
     * once it has been closed.
     */
    private val frameChannel = Channel<SequencedFrame>(Channel.UNLIMITED)

    /**
     * Every send and receive uses this. It is null before setTransport and after close, and
     * requireTransport then throws.
     */
    private val currentTransport = AtomicReference<ConnectionSession?>(null)

    /**
     * The send loop and the replay in resendPendingFrames both take this lock. Without it, new
     * frames could go out between replayed older ones, and wire order would stop matching counter
     * order.
     */
    private val sendMutex = Mutex()

    /**
     * Set together with currentTransport. resendPendingFrames clears it only when a replay on the
     * same transport finishes.
     */
    private val lastTransport = AtomicReference<ConnectionSession?>(null)

    init {
        // Closing frameChannel on termination ends the for loop below, so the coroutine can finish
        // within the soft-cancellation timeout.
        lifetime.launchAndJoinOnTerminationWithSoftCancellation(
            decodeString(-1378856400 - 41612, -1378856400 - 39716, 66843954918414L.toInt()),
            ConnectionSettings.softCancellationTimeout.value,
            { frameChannel.close() },
            Dispatchers.IO,
        ) {
            for (frame in frameChannel) {
                sendMutex.withLock {
                    // The placeholder counter 0 set in sendBytes is replaced here with 1, 2, 3 and
                    // so on, in the order frames leave the channel.
                    frame.setFrameCounter(frameCounter.getAndIncrement())
                    // The frame is queued before it is sent, so it stays available for resend even
                    // if the send fails or no transport exists yet.
                    queueFrame(frame)
                    // With no transport, the frame is only queued and goes out later through
                    // resendPendingFrames.
                    if (currentTransport.get() != null) {
                        sendToTransport(frame)
                    }
                }
            }
        }
    }

    override val name: String
        get() = connectionName

    /**
     * Throws IllegalStateException, with the connection name in front, when no transport is set.
     */
    private fun requireTransport(): ConnectionSession =
        checkNotNull(currentTransport.get()) {
            name + decodeString(-189002940 - 58430, 189002940 + 41435, 70334573493419L.toInt())
        }

    private fun requireSender(): FrameSender = requireTransport().requireSender()

    fun getPendingBytes(): Long {
        return pendingBytes.get()
    }

    /**
     * The two fields briefly hold different values only while a replay is in progress or after one
     * has finished.
     */
    fun setTransport(transportInfo: ConnectionSession) {
        lastTransport.set(transportInfo)
        currentTransport.set(transportInfo)
    }

    /**
     * Puts the current confirmedCounter in the frame as an acknowledgement. For example, after
     * frames 1 to 5 have been received the frame carries 5, and the peer can drop its pending
     * frames up to 5.
     */
    fun sendBytes(bytes: ByteArray) {
        val confirmedNumber = confirmedCounter.get()
        val frame = SequencedFrame(0, confirmedNumber, bytes)
        sendFrame(frame)
    }

    /**
     * Only SequencedFrame is numbered and kept for resend. Any other type that is not DataFrame or
     * ControlFrame is logged as an error and dropped.
     */
    fun sendFrame(frame: ConnectionPeer) {
        when (frame) {
            is DataFrame -> sendDataFrame(frame)
            is SequencedFrame -> enqueueFrame(frame)
            is ControlFrame -> sendControl(frame)
            else -> {
                val key = 11927951303254L.toInt()
                LOG.error(
                    decodeString(-827051700 - 46933, -827051700 - 59888, key) + DataFrame::class.simpleName +
                        decodeString(-827051700 - 46934, -827182770 + 62987, key) + SequencedFrame::class.simpleName +
                        decodeString(-827051700 - 46935, -827182770 + 61875, key) + frame +
                        decodeString(-827051700 - 46936, 827051700 + 64314, key),
                )
            }
        }
    }

    /**
     * If the sender is inactive the frame is silently dropped. Because it was never queued, it is
     * not resent later.
     */
    private fun sendControl(frame: ControlFrame) {
        val transport = requireTransport()
        if (transport.requireSender().isActive()) {
            sendToTransport(frame)
        }
    }

    /**
     * Like control frames, these go out only while the sender is active and are never numbered or
     * queued.
     */
    private fun sendDataFrame(frame: DataFrame) {
        if (requireTransport().requireSender().isActive()) {
            val key = 97094230797153L.toInt()
            LOG.trace {
                name + decodeString(2094891810 - 4702, 2094891810 - 16964, key) + label +
                    decodeString(2094891810 - 4701, 2094891810 - 13714, key) + frame
            }
            sendToTransport(frame)
        }
    }

    /**
     * Suspends until the current sender yields a frame. Failures other than cancellation are
     * logged as warnings, and every failure is rethrown to the caller.
     */
    suspend fun receiveDataFrame(): DataFrame {
        val key = 49282174467348L.toInt()
        LOG.trace {
            name + decodeString(-1719769470 + 49201, -1719769470 + 50246, key) + currentTransport.get()?.name
        }
        val frame = try {
            try {
                requireSender().receiveFrame()
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    LOG.warn(e)
                }
                throw e
            }
        } catch (e: Throwable) {
            LOG.trace { name + decodeString(-1719769470 + 49195, -1719769470 + 58637, key) }
            throw e
        }
        LOG.trace { name + decodeString(-1719769470 + 49200, -1719638400 - 62744, key) }
        return frame
    }

    private fun enqueueFrame(frame: SequencedFrame) {
        offerFrame(frame)
    }

    private fun offerFrame(frame: SequencedFrame) {
        // Because trySend does not suspend, callers of sendFrame need not be in a coroutine.
        val result = frameChannel.trySend(frame)
        checkSendResult(result)
    }

    /**
     * A failed result that carries no exception is ignored, so the frame is lost without notice.
     */
    private fun checkSendResult(result: ChannelResult<Unit>) {
        if (!result.isSuccess) {
            result.exceptionOrNull()?.let { throw it }
        }
    }

    /**
     * ClosedChannelException and IOException are logged and swallowed. A sequenced frame then
     * stays in pendingFrames for the next replay. Any other error is logged and rethrown.
     */
    private fun sendToTransport(frame: ConnectionPeer) {
        val key = 139500462786195L.toInt()
        LOG.trace {
            name + decodeString(74972040 + 24997, -74972040 - 16479, key) + label +
                decodeString(74972040 + 24986, 74972040 + 7717, key) + frame
        }
        try {
            requireSender().sendFrame(frame)
        } catch (e: Throwable) {
            if (e is ClosedChannelException || e is IOException) {
                LOG.warn(name + decodeString(74972040 + 24987, 74972040 + 15507, key) + e.message, e)
                LOG.warn(name + decodeString(74972040 + 24984, 74972040 + 27079, key))
                return
            }
            LOG.error(name + decodeString(74972040 + 24985, -74972040 - 31017, key) + e.message)
            throw e
        }
    }

    /**
     * Sends a request carrying confirmedCounter and expects the very next received frame to be a
     * ResendResponseFrame; otherwise check throws IllegalStateException. For example, with frames
     * 4 to 7 pending and a response of 5, confirmFrames removes 4 and 5, and 6 and 7 are replayed.
     */
    suspend fun resendPendingFrames(originalTransport: ConnectionSession) {
        val key = 69616212538675L.toInt()
        LOG.info(name + decodeString(912378270 + 9505, -912378270 + 8177, key) + pendingFrames.size)
        sendFrame(FrameFactory.create(confirmedCounter.get()))
        val response = receiveDataFrame()
        check(response is ResendResponseFrame) {
            decodeString(912378270 + 9502, 912378270 + 2119, key) + response + ""
        }
        LOG.debug {
            name + decodeString(912378270 + 9503, -912378270 - 1640, key) + response.getLastReceivedNumber()
        }
        confirmFrames(response.getLastReceivedNumber())
        // Holding the lock keeps the send loop waiting, so frames queued during the replay go out
        // only after it ends.
        sendMutex.withLock {
            pendingFrames.forEachIndexed { index, frame ->
                LOG.debug {
                    name + decodeString(912378270 + 9492, -912378270 - 1719, key) + (index + 1) +
                        decodeString(912378270 + 9493, 912378270 - 12933, key) + label +
                        decodeString(912378270 + 9490, 912378270 + 11493, key) + frame
                }
                // Stop once the transport was replaced or the coroutine is no longer active
                if (currentTransport.get() != originalTransport || !coroutineContext.isActive) {
                    // This non-local return leaves resendPendingFrames and releases the lock, and
                    // lastTransport stays set.
                    return
                }
                // A failure on one frame is logged, and the replay goes on with the next frame.
                LOG.runAndLogException { sendToTransport(frame) }
            }
            // Clears lastTransport only if it still holds the transport this replay started with,
            // so a transport installed meanwhile is left in place.
            lastTransport.compareAndExchange(originalTransport, null)
        }
    }

    /**
     * The peer's acknowledgement is applied through logFrame before the counter check. The result
     * tells the caller whether the frame is new.
     */
    fun acceptFrame(frame: SequencedFrame): Boolean {
        val key = 13202321587173L.toInt()
        LOG.trace {
            name + decodeString(407889840 - 18257, -407889840 + 11664, key) + label +
                decodeString(407889840 - 18264, -407889840 + 6381, key) + frame
        }
        logFrame(frame)
        val accepted = registerReceivedFrame(frame)
        LOG.trace { name + decodeString(407889840 - 18263, 407889840 + 3699, key) + accepted }
        return accepted
    }

    private fun registerReceivedFrame(frame: SequencedFrame): Boolean {
        val key = 3789337208358L.toInt()
        // A gap or a repeat only produces a warning here. Whether the frame is accepted is decided
        // by the comparison below.
        if (confirmedCounter.get() + 1 != frame.getFrameCounter()) {
            LOG.warn(
                name + decodeString(-1176091110 + 30584, 1176091110 - 15949, key) + label +
                    decodeString(-1176091110 + 30583, 1176091110 - 28208, key) + (confirmedCounter.get() + 1) +
                    decodeString(-1176091110 + 30582, -1176091110 + 42649, key) + frame.getFrameCounter() + "",
            )
        }
        // Any higher counter is accepted, even with a gap. For example, with confirmed 3, frame 5
        // is accepted and confirmed becomes 5, after which frames 3 and 4 are rejected as already
        // seen.
        if (confirmedCounter.get() < frame.getFrameCounter()) {
            LOG.trace {
                name + decodeString(-1176091110 + 30613, 1176091110 - 38509, key) + confirmedCounter.get() +
                    decodeString(-1176091110 + 30612, -1176091110 + 29663, key) + frame.getFrameCounter() + ""
            }
            confirmedCounter.set(frame.getFrameCounter())
            return true
        }
        LOG.warn(
            name + decodeString(-1176091110 + 30611, 1176091110 - 29628, key) + confirmedCounter.get() +
                decodeString(-1176091110 + 30610, -1176091110 + 31707, key) + frame.getFrameCounter() +
                decodeString(-1176091110 + 30609, 1176091110 - 39599, key),
        )
        return false
    }

    /**
     * Only the transports are dropped. Counters, pendingFrames and the sending coroutine stay as
     * they are, so sequenced frames sent afterwards are queued without being sent.
     */
    fun close() {
        LOG.info(name + decodeString(494658180 + 13658, -494658180 - 9630, 32353493945441L.toInt()))
        clearTransports()
    }

    private fun clearTransports() {
        currentTransport.set(null)
        lastTransport.set(null)
    }

    /**
     * Removes frames from the head up to and including the confirmed number, relying on the queue
     * being in counter order. For example, with 4, 5 and 6 pending and 5 confirmed, 4 and 5 are
     * removed. If 3 is confirmed, the head 4 is already higher and nothing is removed. An empty
     * queue does nothing.
     */
    private fun confirmFrames(remoteFrameConfirmedNumber: Int) {
        val key = 77824208782806L.toInt()
        while (pendingFrames.isNotEmpty()) {
            val firstFrame = peekFrame()
            // A match ends the walk, because every later frame has a higher counter.
            if (firstFrame.getFrameCounter() == remoteFrameConfirmedNumber) {
                pollFrame()
                return
            }
            if (firstFrame.getFrameCounter() >= remoteFrameConfirmedNumber) {
                LOG.trace {
                    name + decodeString(598596690 + 33296, -598596690 - 35653, key) + label +
                        decodeString(598596690 + 33279, -598596690 - 16641, key) + remoteFrameConfirmedNumber +
                        decodeString(598596690 + 33278, 598596690 + 23081, key) + firstFrame.getFrameCounter() +
                        decodeString(598596690 + 33294, 598596690 + 13041, key) + remoteFrameConfirmedNumber + ""
                }
                break
            }
            LOG.trace {
                name + decodeString(598596690 + 33296, -598596690 - 35653, key) + label +
                    decodeString(598596690 + 33281, 598596690 + 40324, key) + remoteFrameConfirmedNumber +
                    decodeString(598596690 + 33280, 598596690 + 10191, key) + firstFrame.getFrameCounter() +
                    decodeString(598596690 + 33294, 598596690 + 13041, key) + remoteFrameConfirmedNumber + ""
            }
            pollFrame()
        }
    }

    /**
     * Adds the frame's getPendingBytes to pendingBytes together with the frame, so the total
     * matches the queue.
     */
    private fun queueFrame(frame: SequencedFrame) {
        LOG.trace {
            name + decodeString(1913228790 - 57055, -1913097720 - 64507, 99989220439182L.toInt()) + frame
        }
        pendingFrames.offer(frame)
        pendingBytes.addAndGet(frame.getPendingBytes().toLong())
    }

    /**
     * Called only after confirmFrames has checked that the queue is not empty.
     */
    private fun pollFrame(): SequencedFrame {
        val frame = pendingFrames.poll()
        pendingBytes.addAndGet(-frame.getPendingBytes().toLong())
        return frame!!
    }

    /**
     * Returns null on an empty queue, so callers check isNotEmpty first.
     */
    private fun peekFrame(): SequencedFrame = pendingFrames.peek()

    /**
     * Besides tracing, this applies the confirmed number carried by the incoming frame to
     * pendingFrames.
     */
    private fun logFrame(frame: SequencedFrame) {
        LOG.trace { decodeString(2071299210 + 35053, -2071299210 - 32200, 51640615409346L.toInt()) + frame }
        confirmFrames(frame.getConfirmedNumber())
    }

    companion object {
        /**
         * Slots are filled by unpackStrings and read by decodeString.
         */
        private val encodedStrings = arrayOfNulls<kotlin.String>(51)

        /**
         * Caches each string after decodeString first derives it.
         */
        private val decodedStrings = arrayOfNulls<kotlin.String>(51)

        private val UNPACK_KEYS = intArrayOf(96, 17, 27, 86, 63, 44, 49)

        private val SWITCH_TABLE = intArrayOf(
            163, 146, 125, 124, 210, 151, 22, 104, 177, 192,
            214, 218, 133, 116, 74, 127, 203, 246, 11, 108,
            219, 215, 83, 106, 176, 18, 94, 40, 99, 57,
            89, 3, 58, 206, 45, 165, 48, 253, 186, 10,
            8, 31, 135, 113, 114, 126, 50, 87, 222, 2,
            199, 55, 15, 169, 56, 233, 112, 166, 145, 239,
            149, 44, 245, 128, 141, 34, 73, 142, 119, 229,
            64, 88, 187, 248, 189, 16, 138, 107, 4, 121,
            43, 193, 201, 49, 158, 120, 51, 17, 255, 77,
            25, 140, 150, 109, 225, 242, 5, 254, 131, 54,
            23, 100, 93, 67, 232, 0, 103, 156, 71, 37,
            46, 191, 115, 82, 97, 12, 174, 207, 188, 75,
            185, 96, 237, 196, 72, 241, 162, 98, 53, 27,
            102, 184, 244, 159, 63, 220, 86, 41, 211, 243,
            26, 134, 209, 111, 167, 6, 139, 136, 78, 76,
            38, 252, 205, 168, 118, 59, 9, 198, 122, 164,
            251, 223, 236, 157, 195, 14, 154, 101, 240, 62,
            228, 105, 200, 217, 213, 30, 250, 110, 32, 129,
            36, 144, 61, 197, 24, 91, 226, 247, 7, 249,
            33, 181, 92, 70, 155, 132, 147, 224, 172, 68,
            231, 28, 79, 175, 85, 21, 153, 47, 171, 216,
            42, 170, 123, 190, 208, 160, 179, 95, 90, 183,
            65, 204, 137, 52, 178, 20, 212, 194, 173, 13,
            202, 152, 69, 161, 117, 180, 227, 182, 143, 29,
            148, 39, 1, 60, 221, 84, 66, 19, 130, 230,
            80, 238, 235, 35, 81, 234,
        )

        init {
            // The second call starts filling slots where the first one stopped, using the count it
            // returned.
            val count = unpackStrings("", 8, 101, 0)
            unpackStrings("", 9, 123, count)
        }

        // Splits a length-prefixed packed string into segments and stores each one after a first XOR pass
        private fun unpackStrings(packed: kotlin.String, firstLength: Int, seed: Int, start: Int): Int {
            var count = start
            var length = firstLength
            var position = 0
            while (true) {
                val chars = packed.substring(position, position + length).toCharArray()
                for (index in chars.indices) {
                    chars[index] = (chars[index].code xor (seed xor UNPACK_KEYS[index % 7])).toChar()
                }
                encodedStrings[count++] = String(chars).intern()
                position += length
                if (position >= packed.length) {
                    return count
                }
                length = packed[position].code
                position++
            }
        }

        // Decodes an obfuscated string constant on first use and caches the result
        private fun decodeString(index: Int, seed: Int, key: Int): kotlin.String {
            // The three arguments pick the slot by XOR, masked to 16 bits. The slot must fall
            // within the 51 entries.
            val slot = (index xor key xor 0xffff9ba9.toInt()) and 0xffff
            decodedStrings[slot]?.let { return it }
            val chars = encodedStrings[slot]!!.toCharArray()
            // The low byte of the first stored char selects the shift subtracted from both
            // starting keys.
            val shift = SWITCH_TABLE[chars[0].code and 0xff]
            val mixed = seed xor key
            // Each key is brought back into the range 0 to 255 by adding 256 when the subtraction
            // goes negative.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions each use their own key. After each char, that key is rotated
            // within 8 bits and mixed with the char just produced, so each output depends on the
            // earlier chars of the same parity.
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = (chars[i].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            val decoded = String(chars).intern()
            // Later calls with arguments that map to the same slot return this cached string
            // without decoding again.
            decodedStrings[slot] = decoded
            return decoded
        }
    }
}
