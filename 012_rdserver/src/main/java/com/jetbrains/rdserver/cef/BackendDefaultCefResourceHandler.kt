/*
 * Serves browser resource requests by opening a java.net URLConnection to the requested URL and
 * handing its response back to CEF. processRequest must run first: it creates the connection and
 * copies the request's headers, method and body onto it. getResponseHeaders and readResponse then
 * read status, headers, mime type, length and body from that shared connection, and cancel closes
 * its input stream. Failures are logged at debug level, using messages that the companion object
 * rebuilds and caches.
 */
package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.cef.asByteArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import org.cef.callback.CefCallback
import org.cef.handler.CefResourceHandler
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse

private val LOG: Logger = Logger.getInstance(BackendDefaultCefResourceHandler::class.java)

class BackendDefaultCefResourceHandler : CefResourceHandler {
    // Set only by processRequest. getResponseHeaders and readResponse read it without checking, so
    // calling them before a successful processRequest throws; cancel checks isInitialized instead.
    private lateinit var connection: URLConnection

    // Returns false after logging any IOException, including the ProtocolException that
    // requestMethod throws for a method it rejects. On success it calls callback.Continue so CEF
    // goes on to ask for the response headers.
    override fun processRequest(request: CefRequest, callback: CefCallback): Boolean {
        try {
            val url = URL(request.url)
            connection = url.openConnection()
            // CEF fills a fresh map, and each entry goes through setRequestProperty, which
            // replaces any earlier value under the same header name.
            HashMap<String, String>().also { request.getHeaderMap(it) }
                .forEach { (header, value) -> connection.setRequestProperty(header, value) }
            (connection as? HttpURLConnection)?.let { httpConnection ->
                httpConnection.instanceFollowRedirects = false
                httpConnection.requestMethod = request.method
                // When asByteArray gives null, no body is written and doOutput stays false.
                request.postData.asByteArray()?.let { byteArray ->
                    httpConnection.doOutput = true
                    // use closes the buffered stream after the write, which flushes the body to
                    // the connection.
                    httpConnection.outputStream.buffered().use { it.write(byteArray) }
                }
            }
        } catch (e: IOException) {
            // The debug message is the decoded text followed by the failing URL.
            LOG.debug(decodeString(202410655, 202420540, 101412970229686L.toInt()) + request.url, e)
            return false
        }

        callback.Continue()
        return true
    }

    override fun getResponseHeaders(response: CefResponse, responseLength: IntRef, redirectUrl: StringRef) {
        // HttpURLConnection reports its status line under a null key; the null check skips it.
        connection.headerFields.forEach { (header, values) ->
            if (header != null) {
                // joinToString uses ", ", so a header with several values becomes one
                // comma-separated value. The final true replaces any existing header of that name.
                response.setHeaderByName(header, values!!.joinToString(), true)
            }
        }

        // Connections that are not HttpURLConnection fall back to 200. An HTTP connection whose
        // responseCode throws reports -1.
        response.status = (connection as? HttpURLConnection)?.let {
            try {
                return@let it.responseCode
            } catch (e: IOException) {
                LOG.debug(decodeString(464008181, -464022978, 53365432669905L.toInt()), e)
            }
            return@let -1
        } ?: 200

        // Parameters are dropped from the content type, e.g. "text/html; charset=UTF-8" becomes
        // "text/html". A null content type passes null on.
        response.setMimeType(connection.contentType?.takeWhile { it != ';' })
        // contentLength is -1 when the length is unknown, and that value is passed to CEF as is.
        responseLength.set(connection.contentLength)
    }

    override fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean {
        // Each call makes one read of at most bytesToRead bytes into dataOut from offset 0. An
        // IOException is logged and treated like end of stream.
        val availableBytes = try {
            connection.getInputStream().read(dataOut, 0, bytesToRead)
        } catch (e: IOException) {
            LOG.debug(decodeString(1236217396, 1236236025, 92536306617099L.toInt()), e)
            -1
        }

        // A result of 0 or -1 returns false, which ends the response. A positive count is reported
        // through bytesRead.
        if (availableBytes > 0) {
            bytesRead.set(availableBytes)
            return true
        } else {
            return false
        }
    }

    override fun cancel() {
        // cancel may arrive before processRequest has set the connection, so it returns early
        // then.
        if (!::connection.isInitialized) return
        try {
            connection.getInputStream().close()
        } catch (ignored: IOException) {
        }
    }

    companion object {
        // Encoded string table and the cache of already decoded entries
        private val encodedStrings: Array<String?>
        /**
         * Caches decoded messages by slot, so each slot is decoded at most once.
         */
        private val decodedStrings: Array<String?>

        init {
            // The two loops below share these 17 slots, and count keeps running from the first
            // loop into the second.
            val strings = arrayOfNulls<String>(17)
            var count = 0
            // First table: blocks unmasked with seed 5, the first block is 7 chars long,
            // every following block is prefixed by its length
            var data = ""
            var position = -1
            var blockLength = 7
            while (true) {
                // Skips the length character that comes before each block after the first. The
                // block's length is the code of that character, read at the end of the previous
                // pass.
                position++
                strings[count++] = unmaskBlock(data.substring(position, position + blockLength), 5)
                position += blockLength
                if (position >= data.length) break
                blockLength = data[position].code
            }
            // Second table: blocks unmasked with seed 50, the first block is 8 chars long
            data = ""
            position = -1
            blockLength = 8
            while (true) {
                position++
                strings[count++] = unmaskBlock(data.substring(position, position + blockLength), 50)
                position += blockLength
                if (position >= data.length) break
                blockLength = data[position].code
            }
            encodedStrings = strings
            decodedStrings = arrayOfNulls(17)
        }

        /**
         * Each character is XORed with seed xor a mask that repeats every 7 positions. For
         * example, index 0 with seed 5 uses 5 xor 71 = 66.
         */
        private fun unmaskBlock(block: String, seed: Int): String {
            val chars = block.toCharArray()
            for (index in chars.indices) {
                val mask = when (index % 7) {
                    0 -> 71; 1 -> 76; 2 -> 92; 3 -> 111; 4 -> 13; 5 -> 40
                    else -> 68
                }
                chars[index] = (chars[index].code xor (seed xor mask)).toChar()
            }
            return String(chars).intern()
        }

        private fun decodeString(index: Int, key: Int, salt: Int): String {
            // Only the low 16 bits of index xor salt xor 0x652f are kept. The slot must fall
            // within 0..16, or the array access fails.
            val slot = (index xor salt xor 0x652f) and 0xffff
            decodedStrings[slot]?.let { return it }
            val chars = encodedStrings[slot]!!.toCharArray()
            // The low byte of the first character selects a shift from a 256-entry permutation;
            // any value outside 0..254 gives 67.
            val shift = when (chars[0].code and 0xff) {
                0 -> 104; 1 -> 167; 2 -> 24; 3 -> 172; 4 -> 201; 5 -> 156; 6 -> 66; 7 -> 89; 8 -> 87; 9 -> 113
                10 -> 198; 11 -> 221; 12 -> 130; 13 -> 195; 14 -> 135; 15 -> 88; 16 -> 71; 17 -> 244; 18 -> 47; 19 -> 103
                20 -> 182; 21 -> 128; 22 -> 241; 23 -> 64; 24 -> 8; 25 -> 186; 26 -> 119; 27 -> 93; 28 -> 40; 29 -> 62
                30 -> 29; 31 -> 100; 32 -> 138; 33 -> 205; 34 -> 164; 35 -> 12; 36 -> 158; 37 -> 14; 38 -> 184; 39 -> 10
                40 -> 168; 41 -> 60; 42 -> 181; 43 -> 171; 44 -> 6; 45 -> 187; 46 -> 175; 47 -> 70; 48 -> 78; 49 -> 26
                50 -> 46; 51 -> 228; 52 -> 121; 53 -> 219; 54 -> 248; 55 -> 39; 56 -> 176; 57 -> 132; 58 -> 16; 59 -> 209
                60 -> 34; 61 -> 118; 62 -> 21; 63 -> 20; 64 -> 36; 65 -> 137; 66 -> 101; 67 -> 68; 68 -> 179; 69 -> 165
                70 -> 212; 71 -> 30; 72 -> 134; 73 -> 75; 74 -> 232; 75 -> 59; 76 -> 44; 77 -> 222; 78 -> 73; 79 -> 84
                80 -> 197; 81 -> 77; 82 -> 252; 83 -> 224; 84 -> 63; 85 -> 76; 86 -> 174; 87 -> 155; 88 -> 255; 89 -> 211
                90 -> 216; 91 -> 194; 92 -> 251; 93 -> 108; 94 -> 254; 95 -> 69; 96 -> 199; 97 -> 124; 98 -> 54; 99 -> 154
                100 -> 105; 101 -> 215; 102 -> 196; 103 -> 193; 104 -> 144; 105 -> 72; 106 -> 31; 107 -> 127; 108 -> 56; 109 -> 45
                110 -> 25; 111 -> 80; 112 -> 32; 113 -> 17; 114 -> 163; 115 -> 246; 116 -> 33; 117 -> 157; 118 -> 143; 119 -> 159
                120 -> 242; 121 -> 230; 122 -> 61; 123 -> 234; 124 -> 250; 125 -> 147; 126 -> 41; 127 -> 11; 128 -> 116; 129 -> 185
                130 -> 169; 131 -> 166; 132 -> 238; 133 -> 202; 134 -> 243; 135 -> 189; 136 -> 225; 137 -> 239; 138 -> 27; 139 -> 58
                140 -> 50; 141 -> 13; 142 -> 51; 143 -> 86; 144 -> 177; 145 -> 151; 146 -> 145; 147 -> 206; 148 -> 52; 149 -> 150
                150 -> 92; 151 -> 226; 152 -> 28; 153 -> 117; 154 -> 35; 155 -> 141; 156 -> 249; 157 -> 170; 158 -> 49; 159 -> 204
                160 -> 18; 161 -> 95; 162 -> 183; 163 -> 153; 164 -> 240; 165 -> 178; 166 -> 161; 167 -> 173; 168 -> 160; 169 -> 107
                170 -> 112; 171 -> 229; 172 -> 85; 173 -> 9; 174 -> 190; 175 -> 126; 176 -> 97; 177 -> 223; 178 -> 180; 179 -> 79
                180 -> 247; 181 -> 109; 182 -> 208; 183 -> 120; 184 -> 152; 185 -> 237; 186 -> 123; 187 -> 200; 188 -> 23; 189 -> 231
                190 -> 235; 191 -> 110; 192 -> 133; 193 -> 65; 194 -> 142; 195 -> 19; 196 -> 162; 197 -> 188; 198 -> 139; 199 -> 102
                200 -> 192; 201 -> 115; 202 -> 106; 203 -> 53; 204 -> 125; 205 -> 57; 206 -> 131; 207 -> 3; 208 -> 90; 209 -> 245
                210 -> 5; 211 -> 207; 212 -> 111; 213 -> 38; 214 -> 2; 215 -> 48; 216 -> 55; 217 -> 129; 218 -> 0; 219 -> 227
                220 -> 74; 221 -> 99; 222 -> 214; 223 -> 114; 224 -> 22; 225 -> 140; 226 -> 81; 227 -> 203; 228 -> 7; 229 -> 94
                230 -> 42; 231 -> 210; 232 -> 43; 233 -> 220; 234 -> 83; 235 -> 149; 236 -> 146; 237 -> 136; 238 -> 91; 239 -> 82
                240 -> 213; 241 -> 233; 242 -> 96; 243 -> 1; 244 -> 98; 245 -> 253; 246 -> 37; 247 -> 236; 248 -> 148; 249 -> 4
                250 -> 218; 251 -> 191; 252 -> 217; 253 -> 122; 254 -> 15
                else -> 67
            }
            val mixed = key xor salt
            // The two keys are the low and high bytes of key xor salt, each reduced by shift and
            // wrapped into 0..255. For example, a low byte of 10 with shift 104 gives 10 - 104 +
            // 256 = 162.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions use separate rolling keys fed by the decoded chars
            for (position in chars.indices) {
                if (position % 2 == 0) {
                    chars[position] = (chars[position].code xor evenKey).toChar()
                    // (k ushr 3) or (k shl 5) masked to 8 bits rotates the key right by 3; for
                    // example 1 becomes 32. The rotated key is then XORed with the just-decoded
                    // character, so each key depends on all earlier characters at the same parity.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                } else {
                    chars[position] = (chars[position].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                }
            }
            val result = String(chars).intern()
            // Stored so later calls that map to the same slot return the cached string directly.
            decodedStrings[slot] = result
            return result
        }
    }
}
