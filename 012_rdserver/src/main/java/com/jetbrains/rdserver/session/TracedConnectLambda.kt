/*
 * Runs one traced connection attempt as a suspend lambda over a coroutine scope. It first emits a
 * short marker span, then opens a span for the attempt and, inside it, opens a connection under
 * the configured connect timeout. A timed-out attempt is logged as a warning, and a connection
 * that opens is handed to the handler together with the outer lifetime, the EDT scheduler and the
 * retry flag. Failures other than cancellation mark the span as errored, and the span is ended on
 * every path. Span names and log text come from a companion string table that is filled once in
 * the static initializer and decoded per slot on first use by decrypt, which caches each result.
 */
package com.jetbrains.rdserver.session

import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.platform.split.connection.TransportType
import com.intellij.remoteDev.tracing.RDCT
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

/**
 * Holds what one attempt needs: options is the value OpenConnectionLambda receives to open the
 * connection, and lifetime2 is the parent of the nested lifetime that the attempt creates.
 */
internal class TracedConnectLambda(
    private val lifetime2: Lifetime,
    private val transportType: TransportType,
    private val address: String,
    private val handler: ConnectionHandler,
    private val reconnectOnFailure: Boolean,
    private val options: com.intellij.platform.split.connection.session.lifecycle.ConnectionEndpoint
) : suspend (CoroutineScope) -> Unit {
    /**
     * Copies the constructor values into locals and then performs the attempt. It returns normally
     * both when the connect times out and when the handler returns, and it rethrows any exception
     * after the span bookkeeping.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val tracer = TelemetryManager.getTracer(RDCT)
        // Base span name, taken from the string table through decrypt; the same value is reused as
        // the prefix of the marker span below.
        val name = decrypt(1525916940 - 4921, 1525916940 + 8002, STRING_KEY.toInt())
        val currentLifetime = lifetime2
        val ct = transportType
        val endpoint = address
        val retryEnabled = reconnectOnFailure
        val connectionCreator = options

        // This span is started and ended at once, so it records only a point-in-time marker ahead
        // of the attempt span, which stays open until the finally block.
        tracer
            .spanBuilder(name + decrypt(1525916940 - 4922, -1525916940 - -6745, STRING_KEY.toInt()))
            .startSpan()
            .end()
        // The span is not current yet; makeCurrent below attaches it to the context for the
        // duration of the attempt.
        val span = tracer
            .spanBuilder(name)
            .startSpan()
        try {
            // makeCurrent returns a scope that use closes when the block exits, so the span stops
            // being current before the finally block ends it.
            span.makeCurrent().use {
                // The nested lifetime goes only to OpenConnectionLambda, while the handler later
                // receives the outer lifetime.
                val connLifetime = currentLifetime.createNested()
                val connectTimeout = com.intellij.platform.split.connection.core.settings.ConnectionSettings
                    .connect
                    .timeout
                // withTimeoutOrNull cancels the block and yields null when it does not finish
                // within connectTimeout, so a timeout arrives here as null rather than as an
                // exception.
                val connection = withTimeoutOrNull(connectTimeout, OpenConnectionLambda(connectionCreator, connLifetime))

                // On the null path the attempt is only logged: the span keeps its default status
                // and invoke returns normally.
                if (connection == null) {
                    // The warning text is built from three decoded fragments, with the transport
                    // type and the endpoint address placed between them.
                    LoggingProvider.logger().warn(
                        decrypt(1525916940 - 4917, -1525916940 - 22687, STRING_KEY.toInt()) + ct +
                            decrypt(1525916940 - 4918, -1525916940 - -4675, STRING_KEY.toInt()) + endpoint +
                            decrypt(1525916940 - 4919, -1525916940 - -4488, STRING_KEY.toInt())
                    )
                } else {
                    // The handler receives the outer lifetime, not connLifetime, together with the
                    // EDT scheduler and the retry flag.
                    handler.handleConnection(currentLifetime, connection, EdtScheduler, retryEnabled)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic handler runs, so a cancelled attempt is
            // never marked with an error status.
            throw e
        } catch (e: Throwable) {
            // Any other failure flags the span as ERROR before it is rethrown to the caller.
            span.setStatus(StatusCode.ERROR)
            throw e
        } finally {
            // Runs on success, on timeout, on cancellation and on failure, so the attempt span is
            // ended in every case.
            span.end()
        }
    }

    companion object {
        /**
         * Passed to decrypt through toInt, which keeps only the low 32 bits; it takes part both in
         * choosing the slot and in deriving the per-string keys.
         */
        private const val STRING_KEY = 134924871676616L
        /**
         * Eight slots of packed text filled by the initializer, indexed by the slot that decrypt
         * computes.
         */
        private val encodedStrings: Array<String?>
        /**
         * Cache parallel to encodedStrings; a slot stays null until decrypt first decodes it.
         */
        private val decodedStrings: Array<String?>

        // Builds the encoded string table from its two packed segments.
        init {
            // Room for eight entries; count is the next free index and grows by one for each chunk
            // read.
            val strings = arrayOfNulls<String>(8)
            var count = 0
            var data = ""
            var dataLength = "".length
            var chunkLength = '!'.code
            var position = -1
            var mask = 125
            var lastSegment = false
            // Each pass reads one chunk: position first steps past the length character, then
            // chunkLength characters are taken.
            while (true) {
                position++
                val chars = data.substring(position, position + chunkLength).toCharArray()
                var index = 0
                do {
                    // The salt cycles through seven values by position within the chunk, so the
                    // characters at indices 0 and 7 share a salt.
                    val salt = when (index % 7) {
                        0 -> 48
                        1 -> 36
                        2 -> 95
                        3 -> 9
                        4 -> 8
                        5 -> 100
                        else -> 44
                    }
                    // Each character is XORed with mask xor salt; for example, mask 125 and salt
                    // 48 give 125 xor 48 = 77 as the value applied to the character at index 0.
                    chars[index] = (chars[index].code xor (mask xor salt)).toChar()
                    index++
                } while (index < chars.size)
                // Interning makes equal decoded texts share one instance.
                strings[count++] = String(chars).intern()
                // After this step position points at the character that holds the next chunk's
                // length, if one remains.
                position += chunkLength
                if (position < dataLength) {
                    chunkLength = data[position].code
                    continue
                }
                // The loop stops only after the second segment has been consumed; the first
                // segment's end falls through to the reset below.
                if (lastSegment) {
                    break
                }
                // Switches to the second segment, which has its own first chunk length and mask;
                // lastSegment makes its end terminate the loop.
                data = ""
                dataLength = "".length
                chunkLength = '\u0014'.code
                position = -1
                mask = 42
                lastSegment = true
            }
            encodedStrings = strings
            // Same size as the encoded table, so any valid slot indexes both arrays.
            decodedStrings = arrayOfNulls(8)
        }

        // Decodes an entry of the string table on first use and caches it.
        private fun decrypt(index: Int, seed: Int, key: Int): String {
            // Masking to 16 bits gives a slot in 0..65535, and callers must pass an index and key
            // whose result lands in 0..7.
            val slot = (index xor key xor 0xffffa31b.toInt()) and 0xffff
            // Only the first call for a slot decodes; later calls skip straight to the cached
            // value.
            if (decodedStrings[slot] == null) {
                val chars = encodedStrings[slot]!!.toCharArray()
                // The offset is looked up by the low byte of the stored first character, so it
                // depends on the entry itself as well as on the arguments.
                val offset = when (chars[0].code and 0xff) {
                    0 -> 151
                    1 -> 66
                    2 -> 108
                    3 -> 11
                    4 -> 17
                    5 -> 237
                    6 -> 252
                    7 -> 241
                    8 -> 43
                    9 -> 2
                    10 -> 62
                    11 -> 63
                    12 -> 113
                    13 -> 92
                    14 -> 1
                    15 -> 175
                    16 -> 40
                    17 -> 197
                    18 -> 251
                    19 -> 210
                    20 -> 42
                    21 -> 132
                    22 -> 192
                    23 -> 167
                    24 -> 218
                    25 -> 153
                    26 -> 233
                    27 -> 215
                    28 -> 84
                    29 -> 81
                    30 -> 178
                    31 -> 138
                    32 -> 158
                    33 -> 250
                    34 -> 144
                    35 -> 152
                    36 -> 48
                    37 -> 155
                    38 -> 243
                    39 -> 183
                    40 -> 220
                    41 -> 16
                    42 -> 105
                    43 -> 125
                    44 -> 7
                    45 -> 0
                    46 -> 199
                    47 -> 227
                    48 -> 103
                    49 -> 102
                    50 -> 47
                    51 -> 202
                    52 -> 91
                    53 -> 114
                    54 -> 137
                    55 -> 94
                    56 -> 10
                    57 -> 6
                    58 -> 61
                    59 -> 26
                    60 -> 211
                    61 -> 171
                    62 -> 58
                    63 -> 172
                    64 -> 124
                    65 -> 239
                    66 -> 5
                    67 -> 3
                    68 -> 189
                    69 -> 148
                    70 -> 222
                    71 -> 70
                    72 -> 98
                    73 -> 28
                    74 -> 115
                    75 -> 99
                    76 -> 116
                    77 -> 224
                    78 -> 96
                    79 -> 176
                    80 -> 35
                    81 -> 68
                    82 -> 107
                    83 -> 130
                    84 -> 104
                    85 -> 134
                    86 -> 39
                    87 -> 100
                    88 -> 163
                    89 -> 118
                    90 -> 184
                    91 -> 181
                    92 -> 13
                    93 -> 97
                    94 -> 131
                    95 -> 206
                    96 -> 82
                    97 -> 110
                    98 -> 32
                    99 -> 157
                    100 -> 111
                    101 -> 232
                    102 -> 41
                    103 -> 253
                    104 -> 228
                    105 -> 29
                    106 -> 51
                    107 -> 145
                    108 -> 200
                    109 -> 122
                    110 -> 141
                    111 -> 213
                    112 -> 95
                    113 -> 69
                    114 -> 86
                    115 -> 106
                    116 -> 168
                    117 -> 247
                    118 -> 133
                    119 -> 187
                    120 -> 142
                    121 -> 112
                    122 -> 244
                    123 -> 119
                    124 -> 44
                    125 -> 248
                    126 -> 52
                    127 -> 127
                    128 -> 245
                    129 -> 76
                    130 -> 164
                    131 -> 240
                    132 -> 179
                    133 -> 14
                    134 -> 201
                    135 -> 242
                    136 -> 24
                    137 -> 80
                    138 -> 27
                    139 -> 64
                    140 -> 154
                    141 -> 173
                    142 -> 208
                    143 -> 140
                    144 -> 195
                    145 -> 223
                    146 -> 216
                    147 -> 180
                    148 -> 219
                    149 -> 46
                    150 -> 156
                    151 -> 225
                    152 -> 89
                    153 -> 174
                    154 -> 249
                    155 -> 255
                    156 -> 15
                    157 -> 204
                    158 -> 30
                    159 -> 78
                    160 -> 162
                    161 -> 234
                    162 -> 37
                    163 -> 36
                    164 -> 185
                    165 -> 18
                    166 -> 85
                    167 -> 226
                    168 -> 87
                    169 -> 19
                    170 -> 188
                    171 -> 129
                    172 -> 196
                    173 -> 9
                    174 -> 191
                    175 -> 120
                    176 -> 4
                    177 -> 21
                    178 -> 20
                    179 -> 166
                    180 -> 139
                    181 -> 238
                    182 -> 194
                    183 -> 170
                    184 -> 147
                    185 -> 79
                    186 -> 67
                    187 -> 214
                    188 -> 207
                    189 -> 150
                    190 -> 53
                    191 -> 12
                    192 -> 193
                    193 -> 93
                    194 -> 123
                    195 -> 209
                    196 -> 55
                    197 -> 128
                    198 -> 54
                    199 -> 165
                    200 -> 25
                    201 -> 160
                    202 -> 101
                    203 -> 161
                    204 -> 71
                    205 -> 31
                    206 -> 146
                    207 -> 190
                    208 -> 57
                    209 -> 231
                    210 -> 186
                    211 -> 143
                    212 -> 254
                    213 -> 205
                    214 -> 212
                    215 -> 246
                    216 -> 77
                    217 -> 182
                    218 -> 8
                    219 -> 136
                    220 -> 59
                    221 -> 49
                    222 -> 90
                    223 -> 34
                    224 -> 149
                    225 -> 50
                    226 -> 56
                    227 -> 65
                    228 -> 109
                    229 -> 177
                    230 -> 229
                    231 -> 236
                    232 -> 121
                    233 -> 45
                    234 -> 73
                    235 -> 72
                    236 -> 33
                    237 -> 22
                    238 -> 135
                    239 -> 235
                    240 -> 60
                    241 -> 221
                    242 -> 159
                    243 -> 198
                    244 -> 23
                    245 -> 75
                    246 -> 203
                    247 -> 74
                    248 -> 83
                    249 -> 217
                    250 -> 169
                    251 -> 117
                    252 -> 38
                    253 -> 126
                    254 -> 88
                    else -> 230
                }
                // The low byte of seed xor key seeds the even positions and the next byte seeds
                // the odd ones, each reduced by offset.
                val mixed = seed xor key
                var evenKey = (mixed and 0xff) - offset
                // Wraps the difference back into 0..255; for example, a low byte of 10 with offset
                // 43 gives -33, and adding 256 makes it 223.
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions keep separate running keys, so each decoded character
                // depends on every earlier character of the same parity.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // The key is rotated right by three within eight bits and then XORed with
                        // the character just decoded; for example, a key of 1 rotates to 32 before
                        // the XOR.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // The decoded text is stored interned, so repeated lookups of a slot return the
                // same instance.
                decodedStrings[slot] = String(chars).intern()
            }
            // By this point the slot is filled, either by this call or by an earlier one.
            return decodedStrings[slot]!!
        }
    }
}
