/*
 * Turns the end states of a client session's connection into user-facing dialogs.
 * handleConnectionState receives each state. A Declined state is converted by toTerminatedState
 * into a Terminated state that carries an exit code and a message, and that state is passed to
 * processConnectionState. A Terminated state goes to handleTerminatedOnEdt, which moves to the EDT
 * and lets showConnectionDialog choose the dialog for the code. Literal texts and bundle keys come
 * from the companion's decode, which reads a string table unpacked once when the class is
 * initialized.
 */
package com.intellij.cwm.frontend.connection

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.ui.Messages
import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.handling.ConnectionHandlerBase
import com.jetbrains.thinclient.connection.reasons.DeclineReasonMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles various statuses (errors) of session.
 */
class SessionConnectionHandler(scope: CoroutineScope) : ConnectionHandlerBase(scope) {
  /**
   * Built once, when the handler is constructed, from a decoded prefix and the clientId of the
   * current session, so a current session must exist at that point. It also prefixes the error
   * raised for unhandled codes.
   */
  private val clientTag: String = decode(-1125367020 - 20632, 1125367020 + 48917, 85966939996089L.toInt()) +
                                  ClientSessionsUtil.getCurrentSession(application).clientId.value

  override fun getClientTag(): String {
    return clientTag
  }

  /**
   * Only Declined and Terminated states lead to any action. Every other kind is ignored.
   */
  override suspend fun handleConnectionState(state: ConnectionStateKind) {
    when (state) {
      is ConnectionStateKind.Declined -> processConnectionState(state.toTerminatedState())
      is ConnectionStateKind.Terminated -> handleTerminatedOnEdt(state.exitCode, state.message)
      else -> Unit
    }
  }

  /**
   * ModalityState.any() lets the dialogs appear even while a modal dialog is open. Running on the
   * EDT is required because showConnectionDialog asserts it. The close callback receives the raw
   * exitCode, not the mapped ConnectionCode.
   */
  suspend fun handleTerminatedOnEdt(exitCode: Int, message: String?) = withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
    val connectionCode = connectionCodeOf(exitCode)
    showConnectionDialog(connectionCode, message) { onConnectionDialogClosed(exitCode) }
  }

  /**
   * onClose is optional. When it is null, closing a dialog triggers nothing more.
   */
  private fun showConnectionDialog(connectionCode: ConnectionCode, message: String?, onClose: (() -> Unit)? = null) {
    // Every branch below opens UI through Messages or GuestNotifications, so the check fails fast
    // when this is called from any other thread.
    ThreadingAssertions.assertEventDispatchThread()
    when (connectionCode) {
      // These two codes are not end states, so the method returns without showing anything and
      // without calling onClose.
      ConnectionCode.CONNECTED, ConnectionCode.CONNECTION_REQUESTED -> return
      // No dialog is shown for these codes, but onClose still runs, so the close handling happens
      // as it does for the other codes.
      ConnectionCode.OTHER_CONTROLLER_LAUNCHED, ConnectionCode.CLIENT_CLOSED -> onClose?.invoke()
      ConnectionCode.GUEST_LIMIT_REACHED -> GuestNotifications.showGuestLimitReachedDialog(onDialogClose = onClose)
      // showErrorDialog returns only after the user dismisses it, so onClose runs after the dialog
      // has closed.
      ConnectionCode.FAILED -> {
        Messages.showErrorDialog(
          PlatformFrontendSplitBundle.message(decode(1822397280 - 46879, 1822397280 - 59060, 18998462681478L.toInt())),
          PlatformFrontendSplitBundle.message(decode(1822397280 - 46874, -1822397280 + 38029, 18998462681478L.toInt())))
        onClose?.invoke()
      }
      ConnectionCode.NO_RETRIES -> GuestNotifications.showNoRetriesLeftDialog(onDialogClose = onClose)
      // This code needs the message. A null message makes requireNotNull throw
      // IllegalArgumentException with a decoded text.
      ConnectionCode.HOST_NOT_FOUND -> GuestNotifications.showSessionNotFoundDialog(
        requireNotNull(message) { decode(1822397280 - 46873, -1822266210 - 62243, 18998462681478L.toInt()) }, onClose)
      // Here the message may be null and is passed on unchanged.
      ConnectionCode.CONNECTION_DECLINED -> GuestNotifications.showCwmConnectionDeclinedDialog(message, onDialogClose = onClose)
      ConnectionCode.FREE_GUEST_REJECTED -> GuestNotifications.showFreeSessionEndedDialog(onDialogClose = onClose)
      ConnectionCode.KICKED_BY_HOST -> GuestNotifications.showKickedByHostDialog(onDialogClose = onClose)
      ConnectionCode.SESSION_ENDED_BY_HOST -> GuestNotifications.showSessionEndedByHostDialog(message, onDialogClose = onClose)
      ConnectionCode.HOST_EXIT -> GuestNotifications.showCwmHostExitingDialog(message, onDialogClose = onClose)
      // Both codes share one error dialog. For example, a null message makes the dialog show the
      // bundle text for a decoded key instead.
      ConnectionCode.FAILED_TO_ESTABLISH, ConnectionCode.VERSION_MISMATCH_CLIENT_HOST -> {
        val errorMessage = message ?: CodeWithMeCommonBundle.message(decode(1822397280 - 46876, 1822397280 - 58112, 18998462681478L.toInt()))
        GuestNotifications.showCwmErrorDialog(errorMessage, onDialogClose = onClose)
      }
      else -> error(getClientTag() + decode(1822397280 - 46875, -1822397280 + 59631, 18998462681478L.toInt()) + connectionCode)
    }
  }

  /**
   * Maps four decline reasons to connection codes and builds each message with
   * DeclineReasonMessage(reason).text(). Any other reason throws IllegalStateException with the
   * reason appended. For example, HostExit becomes HOST_EXIT, which showConnectionDialog handles
   * with the host-exiting dialog.
   */
  private fun ConnectionStateKind.Declined.toTerminatedState(): ConnectionStateKind.Terminated {
    val (exitCode, message) = when(reason) {
      ConnectionDeclineReason.UserDeclined -> ConnectionCode.CONNECTION_DECLINED to DeclineReasonMessage(reason).text()
      ConnectionDeclineReason.GuestLimitReached -> ConnectionCode.GUEST_LIMIT_REACHED to DeclineReasonMessage(reason).text()
      ConnectionDeclineReason.OtherControllerLaunched -> ConnectionCode.OTHER_CONTROLLER_LAUNCHED to DeclineReasonMessage(reason).text()
      ConnectionDeclineReason.HostExit -> ConnectionCode.HOST_EXIT to DeclineReasonMessage(reason).text()
      else -> error(decode(127006830 + 13476, -127006830 - 2952, 2916409827550L.toInt()) + reason)
    }
    // toExitCode turns the code into the integer exit code that Terminated carries.
    return ConnectionStateKind.Terminated(exitCode.toExitCode(), message)
  }

  /**
   * Both tables are shared by all handler instances and are filled once, when the class is
   * initialized.
   */
  private companion object {
    /**
     * Holds up to 9 unpacked entries that are still encoded. decodedStrings is a cache of the same
     * size whose slots stay null until decode first asks for them.
     */
    private val encryptedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Unpacks the encoded string table of this class.
    init {
      val decoded = arrayOfNulls<String>(9)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      // The first chunk has a fixed length. Each later chunk's length is read from the character
      // that follows the previous chunk.
      var chunkLength = 2
      // Starting at -1 makes the increment at the top of the loop land on 0. Later, that same
      // increment skips the length character.
      var position = -1
      var key = 104
      var lastBlob = false
      while (true) {
        position++
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          // The mask cycles with the character's index modulo 7 and is combined with the current
          // key before each character is XORed.
          val mask = when (index % 7) {
            0 -> 118
            1 -> 6
            2 -> 73
            3 -> 119
            4 -> 15
            5 -> 109
            else -> 21
          }
          chars[index] = (chars[index].code xor (key xor mask)).toChar()
          index++
        } while (index < chars.size)
        // Each chunk fills the next of the 9 slots in order.
        decoded[count++] = String(chars).intern()
        position += chunkLength
        // While data remains in the current blob, the character at position gives the length of
        // the next chunk.
        if (position < blobLength) {
          chunkLength = blob[position].code
          continue
        }
        // The loop stops after the second blob is used up.
        if (lastBlob) break
        // Switches to the second blob, which uses a fixed first chunk length of 30 and a different
        // key.
        blob = ""
        blobLength = blob.length
        chunkLength = 30
        position = -1
        key = 66
        lastBlob = true
      }
      encryptedStrings = decoded
      decodedStrings = arrayOfNulls(9)
    }

    // Decodes an entry of the string table on first use and caches it.
    fun decode(selector: Int, seed: Int, salt: Int): String {
      // Folds the three arguments into a 16-bit index. Each call site passes values that make the
      // index land within the 9 table slots.
      val index = (selector xor salt xor 0x4dc4) and 0xffff
      // An entry is decoded only on its first request. Later calls return the cached string.
      if (decodedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The low byte of the first encoded character selects the shift from this table. A byte
        // value of 255 falls through to the else branch.
        val shift = when (chars[0].code and 0xff) {
          0 -> 196
          1 -> 228
          2 -> 246
          3 -> 202
          4 -> 209
          5 -> 49
          6 -> 240
          7 -> 21
          8 -> 28
          9 -> 254
          10 -> 34
          11 -> 154
          12 -> 249
          13 -> 94
          14 -> 71
          15 -> 230
          16 -> 77
          17 -> 180
          18 -> 211
          19 -> 184
          20 -> 45
          21 -> 5
          22 -> 242
          23 -> 238
          24 -> 226
          25 -> 255
          26 -> 104
          27 -> 115
          28 -> 162
          29 -> 55
          30 -> 127
          31 -> 173
          32 -> 10
          33 -> 163
          34 -> 244
          35 -> 70
          36 -> 146
          37 -> 128
          38 -> 9
          39 -> 168
          40 -> 89
          41 -> 227
          42 -> 13
          43 -> 224
          44 -> 144
          45 -> 219
          46 -> 132
          47 -> 149
          48 -> 204
          49 -> 126
          50 -> 188
          51 -> 113
          52 -> 153
          53 -> 125
          54 -> 172
          55 -> 252
          56 -> 84
          57 -> 229
          58 -> 17
          59 -> 0
          60 -> 186
          61 -> 222
          62 -> 191
          63 -> 197
          64 -> 44
          65 -> 158
          66 -> 152
          67 -> 235
          68 -> 233
          69 -> 111
          70 -> 185
          71 -> 75
          72 -> 3
          73 -> 15
          74 -> 157
          75 -> 72
          76 -> 1
          77 -> 245
          78 -> 58
          79 -> 225
          80 -> 251
          81 -> 98
          82 -> 215
          83 -> 33
          84 -> 24
          85 -> 232
          86 -> 6
          87 -> 76
          88 -> 60
          89 -> 193
          90 -> 159
          91 -> 221
          92 -> 164
          93 -> 150
          94 -> 237
          95 -> 74
          96 -> 65
          97 -> 207
          98 -> 205
          99 -> 114
          100 -> 121
          101 -> 16
          102 -> 166
          103 -> 147
          104 -> 25
          105 -> 140
          106 -> 50
          107 -> 194
          108 -> 218
          109 -> 178
          110 -> 23
          111 -> 103
          112 -> 174
          113 -> 53
          114 -> 35
          115 -> 110
          116 -> 85
          117 -> 97
          118 -> 156
          119 -> 190
          120 -> 56
          121 -> 86
          122 -> 138
          123 -> 101
          124 -> 200
          125 -> 143
          126 -> 107
          127 -> 30
          128 -> 250
          129 -> 67
          130 -> 112
          131 -> 155
          132 -> 119
          133 -> 169
          134 -> 109
          135 -> 141
          136 -> 176
          137 -> 253
          138 -> 131
          139 -> 14
          140 -> 41
          141 -> 19
          142 -> 32
          143 -> 116
          144 -> 78
          145 -> 91
          146 -> 134
          147 -> 11
          148 -> 160
          149 -> 57
          150 -> 38
          151 -> 7
          152 -> 243
          153 -> 213
          154 -> 122
          155 -> 108
          156 -> 181
          157 -> 37
          158 -> 31
          159 -> 63
          160 -> 137
          161 -> 69
          162 -> 2
          163 -> 239
          164 -> 201
          165 -> 12
          166 -> 206
          167 -> 87
          168 -> 129
          169 -> 99
          170 -> 95
          171 -> 241
          172 -> 27
          173 -> 120
          174 -> 199
          175 -> 136
          176 -> 142
          177 -> 68
          178 -> 83
          179 -> 117
          180 -> 231
          181 -> 212
          182 -> 80
          183 -> 161
          184 -> 171
          185 -> 39
          186 -> 165
          187 -> 151
          188 -> 47
          189 -> 236
          190 -> 167
          191 -> 46
          192 -> 8
          193 -> 48
          194 -> 192
          195 -> 187
          196 -> 106
          197 -> 59
          198 -> 216
          199 -> 123
          200 -> 54
          201 -> 64
          202 -> 124
          203 -> 214
          204 -> 220
          205 -> 81
          206 -> 93
          207 -> 210
          208 -> 179
          209 -> 61
          210 -> 175
          211 -> 223
          212 -> 148
          213 -> 182
          214 -> 139
          215 -> 90
          216 -> 102
          217 -> 40
          218 -> 51
          219 -> 217
          220 -> 247
          221 -> 183
          222 -> 79
          223 -> 135
          224 -> 208
          225 -> 145
          226 -> 248
          227 -> 234
          228 -> 42
          229 -> 18
          230 -> 29
          231 -> 43
          232 -> 88
          233 -> 66
          234 -> 195
          235 -> 73
          236 -> 118
          237 -> 177
          238 -> 96
          239 -> 36
          240 -> 22
          241 -> 82
          242 -> 62
          243 -> 198
          244 -> 130
          245 -> 203
          246 -> 4
          247 -> 100
          248 -> 26
          249 -> 105
          250 -> 52
          251 -> 170
          252 -> 133
          253 -> 92
          254 -> 20
          else -> 189
        }
        // The low byte of seed xor salt starts the key for even positions, and the next byte
        // starts the key for odd positions.
        val mixed = seed xor salt
        // The shift is subtracted and the result is wrapped into 0..255. For example, a low byte
        // of 10 with a shift of 196 gives -186, and adding 256 gives 70.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Each character is XORed with the key for its parity. That key is then rotated right by 3
        // within 8 bits and XORed with the character just decoded. Because of this, every key
        // depends on the earlier characters of the same parity, so an entry can only be decoded
        // from its start.
        for (position in chars.indices) {
          val ch = chars[position]
          if (position % 2 == 0) {
            chars[position] = (ch.code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (ch.code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // The interned result is stored so later requests skip decoding.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
