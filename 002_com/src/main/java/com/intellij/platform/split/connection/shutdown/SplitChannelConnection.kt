/*
 * Turns a byte channel into a stream of length-prefixed frames. send writes a 4-byte big-endian
 * size and then the frame bytes, and the reader loop started by startReceiveLoop parses the same
 * layout back into frames. Parsed frames and reader errors go into unbounded channels. From there
 * either receive pulls data frames directly, or start pumps both channels into shared flows that
 * onFrame and onError subscribers collect. Log and exception texts come from a packed string table
 * in the companion, decoded on first use and cached.
 */
package com.intellij.platform.split.connection.shutdown

import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.split.connection.reconnect.PeerChannel
import com.intellij.platform.split.connection.property.transport.frames.ConnectionPeer
import com.intellij.platform.split.connection.property.transport.frames.ControlFrame
import com.intellij.platform.split.connection.property.transport.frames.DataFrame
import com.intellij.platform.split.connection.property.transport.frames.FrameFactory
import com.intellij.platform.split.connection.property.transport.frames.UnexpectedFrameException
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every coroutine launched by the reader loop and the pumps is bound to this lifetime. Subscriber
 * coroutines use the lifetime passed to onFrame or onError instead.
 */
class SplitChannelConnection(
  private val lifetime: Lifetime,
  connectionId: String,
  internal val channel: ByteChannel,
) : SplitConnection, PeerChannel {
  /**
   * Prefix for every log line and exception message: a table entry followed by connectionId.
   */
  override val name: String = unpack(-1726847250 - 8623, -1726847250 - 17356, 81761565561472L.toInt()) + connectionId

  /**
   * A default MutableSharedFlow has no replay, so an entry pumped while nobody is collecting is
   * lost; subscribers should be attached before start.
   */
  private val frameFlow = NamedFlow(unpack(-1726847250 - 8630, -1726847250 - -3787, 81761565561472L.toInt()), MutableSharedFlow<ConnectionPeer>())
  /**
   * Unlimited capacity means the reader loop's send never suspends, however slowly receive or the
   * pump drains it.
   */
  internal val frameChannel = NamedChannel(unpack(-1726847250 - 8629, 1726847250 + 16826, 81761565561472L.toInt()), Channel<ConnectionPeer>(Channel.UNLIMITED))

  private val errorFlow = NamedFlow(unpack(-1726847250 - 8628, -1726847250 - 3162, 81761565561472L.toInt()), MutableSharedFlow<Throwable>())
  internal val errorChannel = NamedChannel(unpack(-1726847250 - 8627, 1726847250 + 22174, 81761565561472L.toInt()), Channel<Throwable>(Channel.UNLIMITED))

  /**
   * Set once by start; a set value blocks a second pump pair and makes later subscriptions log a
   * warning.
   */
  private val started = AtomicBoolean(false)
  /**
   * Set once by startReceiveLoop; receive requires it to be true.
   */
  private val stopped = AtomicBoolean(false)

  init {
    // A channel accepts only one invokeOnClose handler, and a second registration throws
    // IllegalStateException. These handlers only log the cause, which is null on a normal close.
    frameChannel.channel.invokeOnClose { onFrameChannelClosed(it) }
    errorChannel.channel.invokeOnClose { onErrorChannelClosed(it) }
  }

  private fun isStarted(): Boolean {
    return started.get()
  }

  private fun isStopped(): Boolean {
    return stopped.get()
  }

  /**
   * Example: a 10-byte frame becomes a 14-byte message of 00 00 00 0A followed by the 10 frame
   * bytes, written from this thread's reusable buffer because 14 fits in BUFFER_SIZE.
   */
  override fun send(frame: ConnectionPeer) {
    val seed = 68042033108280L.toInt()
    val frameBuffer = frame.buffer()
    // Rewinding sends the whole frame from its start, whatever position earlier readers left
    // behind.
    frameBuffer.rewind()
    val frameSize = frameBuffer.remaining()
    val messageSize = HEADER_SIZE + frameSize

    if (LOG.isTraceEnabled) {
      LOG.trace(name + unpack(1161149130 + (-14397).toChar().code, -1161149130 + -(-13548).toChar().code, seed) + frameSize +
                unpack(1161149130 + (-14396).toChar().code, -1161149130 + -(-6129).toChar().code, seed))
    }

    // Only slices of the thread-local buffer are written, so its own position stays at 0 and each
    // slice starts at offset 0. Messages over 64 KiB get a fresh buffer.
    val messageBuffer = if (messageSize <= BUFFER_SIZE) {
      val buffer = writeBuffers.get()
      val messageBuffer = buffer.slice()
      messageBuffer.limit(messageSize)
      messageBuffer
    }
    else {
      ByteBuffer.allocate(messageSize)
    }

    // ByteBuffer defaults to big-endian, and readFrame's getInt reads the size back in the same
    // order.
    messageBuffer.putInt(frameSize)
    messageBuffer.put(frameBuffer)
    messageBuffer.rewind()

    // A closed channel drops the message quietly after it has been built, instead of throwing.
    if (!channel.isOpen()) {
      if (LOG.isTraceEnabled) {
        LOG.trace(name + unpack(1161149130 + (-14395).toChar().code, 1161280200 - (-16168).toChar().code, seed))
      }
      return
    }

    // Unlike the closed case, a failed write on an open channel is reported as an exception.
    if (!channel.writeAll(messageBuffer)) {
      throw IllegalStateException(name + unpack(1161149130 + (-14402).toChar().code, 1161280200 - (-12012).toChar().code, seed))
    }
  }

  /**
   * Each subscriber gets its own filter, applied inside its own collector, so one subscriber's
   * filter never hides entries from another.
   */
  override fun onFrame(lifetime: Lifetime, filter: (ConnectionPeer) -> Boolean, handler: (ConnectionPeer) -> Unit) {
    subscribe(lifetime, frameFlow, filter, handler)
  }

  override fun onError(lifetime: Lifetime, handler: (Throwable) -> Unit) {
    subscribe(lifetime, errorFlow, handler = handler)
  }

  override fun start() {
    val seed = 96574515135515L.toInt()
    // compareAndSet lets exactly one caller launch the pumps; repeat calls only log a warning.
    if (!started.compareAndSet(false, true)) {
      LOG.warn(name + unpack(-2119532970 - -(-10912).toChar().code, -2119532970 - -(-4355).toChar().code, seed))
      return
    }

    pump(frameChannel, frameFlow)
    pump(errorChannel, errorFlow)
  }

  /**
   * Reads frames straight from frameChannel. It requires startReceiveLoop to have run, and start
   * not to have run, because a running pump would also drain frameChannel. Data frames are
   * returned and control frames are dropped. Reader errors go to errorChannel and are not seen
   * here.
   */
  @Throws(UnexpectedFrameException::class)
  override suspend fun receive(): DataFrame {
    val seed = 132457441978522L.toInt()
    check(isStopped()) { unpack(650631480 - (-9724).toChar().code, 650500410 + (-18728).toChar().code, seed) }
    check(!isStarted()) { unpack(650631480 - (-9725).toChar().code, 650631480 - (-3376).toChar().code, seed) }

    val frame = frameChannel.channel.receive()
    if (frame is DataFrame) {
      if (LOG.isTraceEnabled) {
        LOG.trace(name + unpack(650631480 - (-9722).toChar().code, -650500410 + -(-21919).toChar().code, seed) + frame)
      }
      return frame
    }
    // control frames are skipped
    if (frame is ControlFrame) {
      // Suspends again for the next frame, so a run of control frames is skipped one by one.
      return receive()
    }
    // Anything that is neither a data frame nor a control frame is reported with the expected type
    // and the frame that actually arrived.
    throw UnexpectedFrameException(DataFrame::class.java, frame)
  }

  override fun startReceiveLoop() {
    val seed = 11125967548135L.toInt()
    if (LOG.isDebugEnabled) {
      LOG.debug(name + unpack(2002225320 + 28837, 2002225320 + 16523, seed), null)
    }

    // Runs before the compareAndSet, so a closed channel throws IllegalStateException even on a
    // repeated call.
    check(channel.isOpen) { name + unpack(2002225320 + 28836, 2002225320 + 2160, seed) + channel }

    // Only the first caller launches the reader loop; later callers log and return.
    if (!stopped.compareAndSet(false, true)) {
      LOG.info(name + unpack(2002225320 + 28827, 2002225320 + 26810, seed))
      return
    }

    lifetime.launch(Dispatchers.IO) {
      try {
        while (channel.isOpen) {
          // A null from readFrame ends the loop quietly: the channel closed or the header read
          // failed.
          val frame = readFrame() ?: break
          enqueueFrame(frame)
        }
      }
      catch (e: CancellationException) {
        // Cancellation from the lifetime is rethrown so the coroutine ends as cancelled and is not
        // reported as a connection error.
        throw e
      }
      catch (e: Throwable) {
        // Any other failure, such as a bad length or a truncated body, ends the loop after one
        // error is queued for onError subscribers.
        enqueueError(e)
      }
    }
  }

  /**
   * Returns null when the channel is closed or the 4-byte header cannot be read. Throws when the
   * length is out of range or the body is short.
   */
  internal fun readFrame(): ConnectionPeer? {
    val seed = 138399129415401L.toInt()
    val buffer = readBuffers.get()
    buffer.rewind()
    val header = buffer.slice()
    // The header view covers bytes 0 to 3 of this thread's read buffer.
    header.limit(HEADER_SIZE)
    if (!channel.isOpen()) {
      LOG.warn(name + unpack(-1896713970 - 14274, 1896713970 + 16335, seed))
      return null
    }
    if (!channel.readAll(header)) {
      LOG.warn(name + unpack(-1896713970 - 14271, 1896713970 + 3634, seed))
      return null
    }

    // The header slice shares content with buffer, so getInt from position 0 reads the 4 bytes
    // just filled in.
    buffer.rewind()
    val memberLength = buffer.getInt()
    // Accepted lengths run from 0 to MAX_FRAME_SIZE. For example, FF FF FF FF reads as -1 and is
    // rejected.
    if (memberLength < ZERO_VALUE) {
      throw IllegalStateException(name + unpack(-1896713970 - 14272, 1896713970 + 20376, seed) + memberLength)
    }
    else if (memberLength > MAX_FRAME_SIZE) {
      throw IllegalStateException(name + unpack(-1896713970 - 14277, 1896713970 + 4412, seed) + memberLength +
                                  unpack(-1896713970 - 14278, -1896713970 - 2243, seed))
    }

    // A body of at most 64 KiB is read into the same buffer from offset 0, overwriting the header,
    // which has already been decoded.
    val messageBuffer: ByteBuffer = if (memberLength <= BUFFER_SIZE) {
      buffer.rewind()
      buffer
    }
    else {
      ByteBuffer.allocate(memberLength)
    }

    val messageSlice = messageBuffer.slice()
    messageSlice.limit(memberLength)
    // A failed header read ends the stream with null, but a body that cannot be filled after a
    // valid header is an error.
    if (!channel.readAll(messageSlice)) {
      throw IllegalStateException(name + unpack(-1896713970 - 14276, -1896713970 - 14905, seed) + memberLength)
    }

    // readAll moved only messageSlice's position, so a new slice from offset 0 limited to
    // memberLength gives the parser exactly the body bytes.
    messageBuffer.rewind()
    val buffer1 = messageBuffer.slice()
    buffer1.limit(memberLength)
    // For bodies up to 64 KiB, the slice given to the parser views the thread-local buffer, which
    // the next readFrame on this thread reuses.
    val frame = FrameFactory.parse(buffer1)

    if (LOG.isTraceEnabled) {
      LOG.trace(name + unpack(-1896713970 - 14233, 1896713970 + 28708, seed) + frame)
    }

    return frame
  }

  internal suspend fun enqueueFrame(frame: ConnectionPeer) {
    return sendEntry(frameChannel, frame)
  }

  internal suspend fun enqueueError(e: Throwable) {
    return sendEntry(errorChannel, e)
  }

  /**
   * Both channels are unlimited, so send never waits for capacity. It throws if the channel has
   * already been closed.
   */
  private suspend fun <T> sendEntry(channel: NamedChannel<T>, entry: T) {
    val seed = 90586331612396L.toInt()
    if (LOG.isTraceEnabled) {
      LOG.trace(name + unpack(1176353250 + 22927, 1176353250 + (-21472).toChar().code, seed) + channel.label() +
                unpack(1176353250 + 22928, -1176353250 - 31595, seed) + entry)
    }

    channel.channel.send(entry)
  }

  /**
   * Every collector runs until its own lifetime ends, on Dispatchers.IO. The default filter
   * accepts every entry.
   */
  private fun <T> subscribe(lifetime: Lifetime, flow: NamedFlow<T>, filter: (T) -> Boolean = { true }, handler: (T) -> Unit) {
    val seed = 39977777863969L.toInt()
    if (LOG.isDebugEnabled) {
      LOG.debug(unpack(222294720 - 26626, 222294720 - 13062, seed) + flow.label(), null)
    }

    // Subscribing after start still works, but entries emitted before the collector began are
    // lost, hence the warning.
    if (isStarted()) {
      LOG.warn(name + unpack(222294720 - 26631, 222294720 - 8653, seed))
    }

    lifetime.launch(Dispatchers.IO) {
      flow.flow.collect { entry ->
        if (filter(entry)) {
          handler(entry)
        }
      }
    }
  }

  /**
   * Forwards every entry from the channel into the flow until the channel is closed or the
   * lifetime ends.
   */
  private fun <T> pump(channel: NamedChannel<T>, flow: NamedFlow<T>) {
    lifetime.launch(Dispatchers.IO) {
      for (entry in channel.channel) {
        // emit waits until every current subscriber has taken the entry, so a slow handler holds
        // back the pump, while the channel keeps buffering.
        flow.flow.emit(entry)
      }
    }
  }

  private fun onFrameChannelClosed(e: Throwable?) {
    if (LOG.isDebugEnabled) {
      LOG.debug(name + unpack(369486330 + 22831, 369486330 + 26617, 127427754218672L.toInt()) + e, null)
    }
  }

  private fun onErrorChannelClosed(e: Throwable?) {
    if (LOG.isDebugEnabled) {
      LOG.debug(name + unpack(44957010 - 17777, 44957010 - 6534, 69458256044155L.toInt()) + e, null)
    }
  }

  companion object {
    // packed string table; entries are unpacked on first use by [unpack]
    private val packedStrings: Array<String?>
    /**
     * Holds decoded table entries by index, so each one is decoded at most once per slot.
     */
    private val stringCache: Array<String?>

    init {
      // Both tables have 40 slots; unpack indexes them directly.
      val strings = arrayOfNulls<String>(40)
      val count = unpackChunk("", 8, 7, strings, 0)
      // The second chunk is stored right after the entries of the first.
      unpackChunk("", 42, 110, strings, count)
      packedStrings = strings
      stringCache = arrayOfNulls(40)
    }

    internal val LOG = logger<SplitChannelConnection>()

    /**
     * Both thread-local buffers have this size. Larger messages get a freshly allocated buffer.
     */
    private const val BUFFER_SIZE = 64 * 1024
    private const val HEADER_SIZE = 4
    private const val ZERO_VALUE = 0

    /**
     * 300,000,000 bytes; a header above this is rejected before any allocation.
     */
    private const val MAX_FRAME_SIZE = 100 * 3 * 1000000

    /**
     * One buffer per thread lets coroutines on different IO threads read at the same time without
     * sharing a buffer. Separate read and write buffers keep a thread that does both from
     * overwriting its own data.
     */
    private val readBuffers = ThreadLocal.withInitial<ByteBuffer> { ByteBuffer.allocate(BUFFER_SIZE) }
    private val writeBuffers = ThreadLocal.withInitial<ByteBuffer> { ByteBuffer.allocate(BUFFER_SIZE) }

    // Splits a chunk into length-prefixed entries (the first length is given) and stores them from [start] on.
    private fun unpackChunk(data: String, firstLength: Int, key: Int, into: Array<String?>, start: Int): Int {
      // Trace: with firstLength 3, position goes from -1 to 0, chars 0 to 2 form the first entry,
      // and position moves to 3. The char at 3 gives the next length, and the increment skips it,
      // so the next entry starts at 4.
      var count = start
      var length = firstLength
      var position = -1
      while (true) {
        position++
        val chars = data.substring(position, position + length).toCharArray()
        var i = 0
        do {
          // The mask repeats every seven characters, so chars 0 and 7 use the same one.
          val mask = when (i % 7) {
            0 -> 95
            1 -> 23
            2 -> 58
            3 -> 93
            4 -> 76
            5 -> 97
            else -> 71
          }
          chars[i] = (chars[i].code xor (key xor mask)).toChar()
          i++
        }
        while (i < chars.size)
        // Entries are stored from index start on, and the returned count is the next free slot.
        into[count++] = String(chars).intern()
        position += length
        if (position >= data.length) {
          return count
        }
        length = data[position].code
      }
    }

    // Unpacks the table entry selected by [id] and [seed], caching the result.
    private fun unpack(id: Int, key: Int, seed: Int): String {
      // id, seed and a constant are XORed and kept to 16 bits to pick the table slot, which must
      // be below 40.
      val index = (id xor seed xor 0x17bc) and 0xffff
      if (stringCache[index] == null) {
        val chars = packedStrings[index]!!.toCharArray()
        // The low byte of the entry's first char picks an offset from this fixed 256-entry table.
        val offset = when (chars[0].code and 0xff) {
          0 -> 116
          1 -> 180
          2 -> 18
          3 -> 8
          4 -> 85
          5 -> 189
          6 -> 213
          7 -> 32
          8 -> 125
          9 -> 163
          10 -> 168
          11 -> 99
          12 -> 63
          13 -> 70
          14 -> 44
          15 -> 26
          16 -> 96
          17 -> 147
          18 -> 75
          19 -> 42
          20 -> 169
          21 -> 229
          22 -> 153
          23 -> 239
          24 -> 101
          25 -> 251
          26 -> 154
          27 -> 0
          28 -> 183
          29 -> 19
          30 -> 129
          31 -> 31
          32 -> 76
          33 -> 39
          34 -> 121
          35 -> 196
          36 -> 56
          37 -> 158
          38 -> 159
          39 -> 142
          40 -> 28
          41 -> 176
          42 -> 174
          43 -> 107
          44 -> 160
          45 -> 217
          46 -> 100
          47 -> 57
          48 -> 83
          49 -> 73
          50 -> 110
          51 -> 201
          52 -> 14
          53 -> 232
          54 -> 202
          55 -> 103
          56 -> 11
          57 -> 237
          58 -> 22
          59 -> 13
          60 -> 122
          61 -> 139
          62 -> 55
          63 -> 127
          64 -> 12
          65 -> 82
          66 -> 80
          67 -> 207
          68 -> 155
          69 -> 157
          70 -> 123
          71 -> 61
          72 -> 166
          73 -> 197
          74 -> 136
          75 -> 211
          76 -> 128
          77 -> 195
          78 -> 68
          79 -> 131
          80 -> 206
          81 -> 35
          82 -> 194
          83 -> 170
          84 -> 4
          85 -> 210
          86 -> 187
          87 -> 17
          88 -> 47
          89 -> 186
          90 -> 71
          91 -> 88
          92 -> 248
          93 -> 16
          94 -> 108
          95 -> 143
          96 -> 138
          97 -> 156
          98 -> 30
          99 -> 188
          100 -> 205
          101 -> 209
          102 -> 119
          103 -> 91
          104 -> 114
          105 -> 250
          106 -> 214
          107 -> 15
          108 -> 226
          109 -> 34
          110 -> 184
          111 -> 74
          112 -> 94
          113 -> 126
          114 -> 241
          115 -> 204
          116 -> 27
          117 -> 112
          118 -> 130
          119 -> 66
          120 -> 37
          121 -> 51
          122 -> 148
          123 -> 135
          124 -> 106
          125 -> 164
          126 -> 72
          127 -> 141
          128 -> 49
          129 -> 2
          130 -> 20
          131 -> 134
          132 -> 118
          133 -> 54
          134 -> 81
          135 -> 240
          136 -> 150
          137 -> 120
          138 -> 97
          139 -> 236
          140 -> 243
          141 -> 161
          142 -> 178
          143 -> 6
          144 -> 190
          145 -> 181
          146 -> 62
          147 -> 69
          148 -> 216
          149 -> 215
          150 -> 59
          151 -> 21
          152 -> 111
          153 -> 140
          154 -> 220
          155 -> 221
          156 -> 179
          157 -> 29
          158 -> 249
          159 -> 60
          160 -> 115
          161 -> 231
          162 -> 253
          163 -> 43
          164 -> 191
          165 -> 245
          166 -> 247
          167 -> 33
          168 -> 87
          169 -> 84
          170 -> 24
          171 -> 53
          172 -> 7
          173 -> 95
          174 -> 244
          175 -> 145
          176 -> 124
          177 -> 132
          178 -> 172
          179 -> 165
          180 -> 238
          181 -> 246
          182 -> 219
          183 -> 144
          184 -> 208
          185 -> 225
          186 -> 67
          187 -> 109
          188 -> 48
          189 -> 90
          190 -> 193
          191 -> 222
          192 -> 113
          193 -> 98
          194 -> 9
          195 -> 58
          196 -> 52
          197 -> 212
          198 -> 185
          199 -> 228
          200 -> 1
          201 -> 146
          202 -> 102
          203 -> 182
          204 -> 162
          205 -> 92
          206 -> 223
          207 -> 40
          208 -> 199
          209 -> 38
          210 -> 50
          211 -> 79
          212 -> 10
          213 -> 104
          214 -> 230
          215 -> 93
          216 -> 152
          217 -> 25
          218 -> 5
          219 -> 224
          220 -> 137
          221 -> 36
          222 -> 149
          223 -> 200
          224 -> 77
          225 -> 3
          226 -> 65
          227 -> 151
          228 -> 89
          229 -> 235
          230 -> 254
          231 -> 171
          232 -> 167
          233 -> 133
          234 -> 78
          235 -> 175
          236 -> 64
          237 -> 198
          238 -> 255
          239 -> 23
          240 -> 45
          241 -> 242
          242 -> 203
          243 -> 105
          244 -> 218
          245 -> 173
          246 -> 234
          247 -> 177
          248 -> 46
          249 -> 252
          250 -> 86
          251 -> 227
          252 -> 192
          253 -> 41
          254 -> 117
          else -> 233
        }
        // Two running keys, one from each low byte of key xor seed, each minus the offset and
        // wrapped into 0 to 255. For example, 10 minus 20 becomes 246.
        val mixed = key xor seed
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
            // Rotates the 8-bit key right by 3 and mixes in the char just decoded, so each key
            // depends on all earlier chars in its half. For example, 1 rotates to 32.
            even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interned and cached, so later calls with the same slot return the same String instance.
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }
}
