/*
 * Sends session RPC calls over HTTP to the server named in the connection settings. Each public
 * operation builds a request object around getServerUri() and passes it to the inherited
 * executeRequest, usually through the private invoke operator, which keeps only the first element
 * of the result and turns a 404 reply into ResourceNotFoundException. connect and disconnect first
 * send the full request carrying the access token and session id. If that throws IOException, they
 * log it and send a reduced request with only the transport data; any other Throwable is logged
 * and swallowed. Messages for require failures and logs come from a companion-level string table
 * that is decoded on demand and cached.
 */
package com.intellij.cwm.http

import com.intellij.cwm.remote.http.requests.ConnectRequest
import com.intellij.cwm.remote.http.requests.ConnectWithTransport
import com.intellij.cwm.remote.http.requests.DisconnectRequest
import com.intellij.cwm.remote.http.requests.DisconnectWithTransport
import com.intellij.cwm.remote.http.requests.ExchangeTokenRequest
import com.intellij.cwm.remote.http.requests.ReconnectRequest
import com.intellij.cwm.remote.http.requests.RpcRequest
import com.intellij.cwm.remote.http.requests.SendCommandCall
import com.intellij.cwm.remote.http.requests.SendRequestCall
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import com.jetbrains.codeWithMe.model.ClientInfo
import com.jetbrains.codeWithMe.model.CommandMessage
import com.jetbrains.codeWithMe.model.CommandResult
import com.jetbrains.codeWithMe.model.ConnectArgs
import com.jetbrains.codeWithMe.model.DisconnectArgs
import com.jetbrains.codeWithMe.model.DisconnectInfo
import com.jetbrains.codeWithMe.model.ReconnectArgs
import com.jetbrains.codeWithMe.model.RequestMessage
import com.jetbrains.codeWithMe.model.ResponseMessage
import com.jetbrains.codeWithMe.model.TokenResponse
import com.jetbrains.codeWithMe.model.Transport
import com.jetbrains.codeWithMe.model.UserMoniker
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

/**
 * config is passed to RpcInvoker and also kept here, so each operation's require check can
 * smart-cast it to AuthParams or TokenAuth.
 */
class HttpRpcClient(private val config: ConnectionSettings) : RpcInvoker(config), ClientSession {
  companion object {
    // Per-position XOR masks used when unpacking the encoded string table
    private val SEGMENT_MASKS = intArrayOf(49, 124, 81, 107, 57, 42, 58)

    // Key byte per string, chosen by the low byte of its first character
    private val KEY_BYTES = intArrayOf(
      204, 146, 160, 11, 78, 180, 218, 105, 206, 147, 208, 44, 194, 216, 162, 89,
      167, 122, 209, 226, 110, 230, 73, 3, 101, 9, 24, 174, 237, 71, 241, 192,
      127, 58, 223, 64, 66, 111, 113, 151, 118, 114, 231, 247, 177, 214, 253, 62,
      169, 187, 22, 195, 82, 199, 5, 104, 39, 181, 239, 45, 172, 161, 38, 134,
      170, 117, 34, 119, 240, 229, 26, 85, 137, 88, 121, 164, 173, 46, 28, 91,
      115, 100, 139, 219, 207, 20, 7, 79, 94, 193, 76, 129, 112, 1, 16, 0,
      182, 210, 52, 35, 61, 83, 245, 87, 95, 108, 178, 165, 60, 120, 228, 12,
      29, 77, 157, 254, 189, 21, 183, 225, 252, 166, 33, 13, 250, 90, 103, 36,
      92, 234, 93, 109, 158, 185, 144, 102, 200, 154, 6, 138, 232, 4, 186, 27,
      221, 243, 98, 10, 125, 65, 124, 23, 53, 8, 205, 17, 19, 156, 188, 152,
      70, 202, 227, 84, 136, 41, 37, 197, 18, 135, 72, 116, 201, 143, 238, 43,
      175, 132, 86, 249, 224, 50, 15, 244, 184, 131, 107, 163, 233, 217, 2, 49,
      68, 51, 140, 133, 81, 99, 25, 75, 130, 220, 196, 69, 63, 176, 203, 168,
      96, 191, 190, 106, 145, 142, 123, 42, 248, 97, 149, 212, 255, 215, 213, 14,
      57, 148, 211, 251, 235, 67, 40, 246, 150, 48, 141, 128, 179, 30, 59, 32,
      54, 153, 155, 56, 80, 236, 171, 74, 159, 198, 222, 242, 126, 55, 47, 31
    )

    /**
     * Both arrays have 17 slots. encryptedStrings is filled once in init, and a decryptedStrings
     * slot stays null until decryptString first asks for that index.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      val strings = arrayOfNulls<String>(17)
      val count = unpackStrings("", 13, 45, strings, 0)
      // The second call appends to the same array, starting at the count returned by the first
      // call.
      unpackStrings("", 54, 23, strings, count)
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(17)
    }

    // Splits a blob of length-prefixed segments, XOR-ing each segment with the given key
    private fun unpackStrings(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      // pos starts at -1 so the increment at the top of the loop lands on 0 for the first segment;
      // for later segments the same increment steps past the length character read at the bottom.
      var pos = -1
      while (true) {
        pos++
        val chars = blob.substring(pos, pos + length).toCharArray()
        var idx = 0
        do {
          // The mask combines the call's key with SEGMENT_MASKS by position, so it repeats every
          // seven characters of a segment.
          chars[idx] = (chars[idx].code xor (key xor SEGMENT_MASKS[idx % 7])).toChar()
          idx++
        } while (idx < chars.size)
        target[count++] = String(chars).intern()
        pos += length
        // The returned count is the next free slot in target, so a following call can continue
        // from it.
        if (pos >= blob.length) {
          return count
        }
        // The character right after a segment holds the length of the next segment.
        length = blob[pos].code
      }
    }

    // Lazily decodes and caches an entry of the string table
    private fun decryptString(id: Int, seedBits: Int, key: Int): String {
      // Only the low 16 bits of id xor key xor the constant are kept, and the result must fall in
      // 0..16 or the array access throws.
      val index = (id xor key xor 0xffffb909.toInt()) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The low byte of the first character picks base. base is subtracted from the low byte of
        // seed to give evenKey and from its second byte to give oddKey, wrapping into 0..255. For
        // example, a seed byte of 10 with a base of 30 gives -20, which becomes 236.
        val base = KEY_BYTES[chars[0].code and 0xff]
        val seed = seedBits xor key
        var evenKey = (seed and 0xff) - base
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((seed and 0xffff) ushr 8) - base
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key rotates right by 3 within a byte and is XORed with the character just
            // produced, so each even position depends on the previous even output. Odd positions
            // follow the same rule with oddKey.
            evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The decoded value is cached, so later calls with the same index return the interned
        // string without redoing the loop.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }

  @Throws(URISyntaxException::class)
  final override fun getServerUri(): URI = URI(config.serverUrl)

  override fun connect(
    transport: Transport,
    connectionClientId: String,
    connectedClientMoniker: String?,
    connectedUserSubject: String?
  ) {
    // toInt keeps the low 32 bits, which serve as the key for every decryptString call in this
    // method.
    val stringKey = 69283887437643L
    // Throws IllegalArgumentException unless config is AuthParams. The message is decoded only
    // when the check fails. Passing the check smart-casts config, so accessToken and sessionId can
    // be read below.
    require(config is AuthParams) {
      decryptString(-1769969280 - -1217, -1769969280 - 18117, stringKey.toInt())
    }
    try {
      val c2 = ConnectRequest(
        getServerUri(), ClientInfo(
          config.accessToken,
          config.sessionId,
          transport,
          connectionClientId,
          connectedClientMoniker?.let { UserMoniker(it) },
          connectedUserSubject?.let { UserMoniker(it) }
        )
      )
      // The response content is discarded; only whether the call succeeds matters.
      invoke<EmptyResponse>(c2)
    } catch (e: IOException) {
      // The fallback request runs inside this catch block, so if it fails, the exception goes to
      // the caller instead of the Throwable branch below.
      LOG.info(decryptString(-1769969280 - -1222, 1769969280 - 4884, stringKey.toInt()), e)
      // Retry through the request that carries only the transport and client id
      executeRequest<EmptyResponse>(
        ConnectWithTransport(getServerUri(), ConnectArgs(transport, connectionClientId))
      )
    } catch (e: Throwable) {
      // Any non-IO failure of the first attempt is logged as a warning, and connect then returns
      // normally.
      LOG.warn(decryptString(-1769969280 - -1223, -1769969280 - 11616, stringKey.toInt()), e)
    }
  }

  override fun disconnect(
    transport: Transport,
    connectionTimeMs: Long,
    disconnectReason: String,
    connectionClientId: String,
    disconnectedClientMoniker: String?,
    disconnectedUserSubject: String?
  ) {
    val stringKey = 125240522735164L
    require(config is AuthParams) {
      decryptString(723637470 - 3490, 723637470 - 3428, stringKey.toInt())
    }
    try {
      val c2 = DisconnectRequest(
        getServerUri(), DisconnectInfo(
          config.accessToken,
          config.sessionId,
          transport,
          connectionTimeMs,
          disconnectReason,
          connectionClientId,
          disconnectedClientMoniker?.let { UserMoniker(it) },
          disconnectedUserSubject?.let { UserMoniker(it) }
        )
      )
      invoke<EmptyResponse>(c2)
    } catch (e: IOException) {
      // As in connect, the reduced request sent from here is not guarded, so its failure reaches
      // the caller.
      LOG.info(decryptString(723637470 - 3487, 723637470 - 12091, stringKey.toInt()), e)
      // Retry through the request that carries only the transport data
      executeRequest<EmptyResponse>(
        DisconnectWithTransport(
          getServerUri(), DisconnectArgs(transport, connectionTimeMs, disconnectReason, connectionClientId)
        )
      )
    } catch (e: Throwable) {
      LOG.warn(decryptString(723637470 - 3488, 723637470 + 10213, stringKey.toInt()), e)
    }
  }

  override fun sendRequest(request: RequestMessage): ResponseMessage {
    // There is no fallback here, so a 404 arrives as ResourceNotFoundException and other errors
    // pass through unchanged.
    return invoke<ResponseMessage>(SendRequestCall(getServerUri(), request))
  }

  override fun sendCommand(request: CommandMessage): CommandResult {
    return invoke<CommandResult>(SendCommandCall(getServerUri(), request))
  }

  /**
   * Unlike connect, there is no try block here, so every failure propagates to the caller.
   */
  override fun reconnect() {
    val stringKey = 18729646663817L
    require(config is AuthParams) {
      decryptString(705680880 + 15257, 705680880 + 15327, stringKey.toInt())
    }
    val c2 = ReconnectRequest(
      getServerUri(), ReconnectArgs(config.accessToken, config.sessionId)
    )
    invoke<EmptyResponse>(c2)
  }

  override fun exchangeToken(oneTimeToken: String): TokenResponse {
    val stringKey = 14413068339228L
    // This operation needs TokenAuth rather than AuthParams.
    require(config is TokenAuth) {
      decryptString(841862610 + 25416, 841862610 + 44059, stringKey.toInt())
    }
    // Calling executeRequest directly skips invoke, so a 404 here stays an
    // ErrorHttpResponseException.
    return executeRequest<TokenResponse>(
      ExchangeTokenRequest(getServerUri(), oneTimeToken)
    ).first
  }

  /**
   * inline with reified TResp passes the concrete response type to executeRequest at each call
   * site.
   */
  private inline operator fun <reified TResp : Any> invoke(request: RpcRequest) : TResp {
    return try {
      executeRequest<TResp>(request).first
    } catch (e: ErrorHttpResponseException) {
      if (e.responseCode == 404) {
        // The presentable message is kept and the original exception is attached as the cause. Any
        // other response code is rethrown unchanged.
        throw ResourceNotFoundException(
          e.presentableMessage, e
        )
      }
      throw e
    }
  }
}
