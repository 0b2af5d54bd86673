/*
 * Serves SSH agent requests that arrive from the remote side of a client session, either from the
 * local SSH agent or from an isolated agent loaded with one chosen key file. When an app session
 * starts, handlers are bound on the session's agent proxy model and the forwarding-enabled setting
 * is mirrored into the model. Each identity or sign request first goes through
 * configureConnectionWithUserNotification, which either reuses parameters saved for the session or
 * shows a modal dialog, then builds a connection through createConnectionFromParams. Failures
 * never propagate to the caller: they become empty or failure results plus a notification and a
 * log entry. Log and notification texts come from the companion's decode, which rebuilds strings
 * from packed data and caches them.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.ui.DialogWrapper
import com.intellij.openapi.util.NlsContexts
import com.intellij.platform.split.connection.state.ConnectionStateHolder
import com.intellij.ssh.SshConnectionService
import com.intellij.util.application
import com.intellij.util.text.nullize
import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.SshAgentProxyModel
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.codeWithMe.model.sshAgentProxyModel
import com.jetbrains.rd.framework.createBackgroundScheduler
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import com.jetbrains.thinclient.sshAgentProxy.state.SshAgentForwardingSettings
import com.jetbrains.thinclient.sshAgentProxy.ui.SshAuthRequestDialog

import java.io.File
import java.nio.file.Path
import kotlin.io.path.notExists

import kotlinx.coroutines.CoroutineScope

/**
 * Bound to one coroutine scope, which is passed on to every authorization dialog it opens.
 */
class SshAgentProxyEndPoint(private val coroutineScope: CoroutineScope) : ClientSessionListener {

  companion object {
    /**
     * Companion properties initialize in the order written, so this table and the cache below must
     * come before any property that calls decode.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(43)

    /**
     * Decoded once when the companion is initialized, so the packed table must already be filled
     * at this point.
     */
    private val notificationGroupId = decode(1017616234, 1017612831, 106683710298158L.toInt())
    private val unknownError = decode(1017616233, 1017635693, 106683710298158L.toInt())
    private val logger = Logger.getInstance(SshAgentProxyEndPoint::class.java)

    // Each packed blob holds masked segments; every segment after the first (14 chars) is preceded by its length
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(43)
      var count = 0
      for ((blob, key) in listOf("" to 40, "" to 12)) {
        var segmentLength = 14
        var position = -1
        while (true) {
          position++
          val chars = blob.substring(position, position + segmentLength).toCharArray()
          var index = 0
          do {
            // The mask repeats every 7 characters and is combined with the blob's key, so the same
            // char decodes differently at different positions and in different blobs.
            val mask = when (index % 7) {
              0 -> 125
              1 -> 91
              2 -> 71
              3 -> 127
              4 -> 57
              5 -> 83
              else -> 115
            }
            chars[index] = (chars[index].code xor (key xor mask)).toChar()
            index++
          } while (index < chars.size)
          strings[count++] = String(chars).intern()
          position += segmentLength
          if (position >= blob.length) break
          // A length is stored as one raw char code, so no segment after the first can be longer
          // than one char can express.
          segmentLength = blob[position].code
        }
      }
      return strings
    }

    // Decodes a packed string once and caches it
    private fun decode(id: Int, salt: Int, seed: Int): String {
      // Only the low 16 bits select the slot, so the id and seed of every call must combine to an
      // index below the table size of 43.
      val index = (id xor seed xor 0x4f6d) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The table maps the low byte of the first packed char to a shift that is subtracted from
        // both running keys below.
        val shift = when (chars[0].code and 0xff) {
          0 -> 147
          1 -> 162
          2 -> 123
          3 -> 54
          4 -> 186
          5 -> 74
          6 -> 220
          7 -> 201
          8 -> 96
          9 -> 252
          10 -> 195
          11 -> 169
          12 -> 172
          13 -> 73
          14 -> 68
          15 -> 126
          16 -> 83
          17 -> 232
          18 -> 142
          19 -> 143
          20 -> 30
          21 -> 24
          22 -> 59
          23 -> 148
          24 -> 41
          25 -> 104
          26 -> 227
          27 -> 112
          28 -> 3
          29 -> 202
          30 -> 100
          31 -> 157
          32 -> 233
          33 -> 141
          34 -> 61
          35 -> 184
          36 -> 89
          37 -> 80
          38 -> 237
          39 -> 187
          40 -> 219
          41 -> 166
          42 -> 137
          43 -> 211
          44 -> 111
          45 -> 192
          46 -> 32
          47 -> 75
          48 -> 52
          49 -> 117
          50 -> 1
          51 -> 0
          52 -> 105
          53 -> 171
          54 -> 226
          55 -> 139
          56 -> 15
          57 -> 136
          58 -> 217
          59 -> 4
          60 -> 198
          61 -> 122
          62 -> 205
          63 -> 197
          64 -> 49
          65 -> 168
          66 -> 213
          67 -> 216
          68 -> 85
          69 -> 199
          70 -> 128
          71 -> 20
          72 -> 228
          73 -> 236
          74 -> 60
          75 -> 36
          76 -> 35
          77 -> 244
          78 -> 94
          79 -> 253
          80 -> 238
          81 -> 241
          82 -> 249
          83 -> 116
          84 -> 209
          85 -> 229
          86 -> 115
          87 -> 106
          88 -> 180
          89 -> 181
          90 -> 50
          91 -> 125
          92 -> 98
          93 -> 173
          94 -> 69
          95 -> 154
          96 -> 10
          97 -> 130
          98 -> 48
          99 -> 88
          100 -> 47
          101 -> 58
          102 -> 239
          103 -> 87
          104 -> 99
          105 -> 121
          106 -> 13
          107 -> 34
          108 -> 190
          109 -> 118
          110 -> 175
          111 -> 129
          112 -> 224
          113 -> 218
          114 -> 77
          115 -> 19
          116 -> 160
          117 -> 196
          118 -> 243
          119 -> 90
          120 -> 14
          121 -> 33
          122 -> 107
          123 -> 164
          124 -> 245
          125 -> 93
          126 -> 155
          127 -> 200
          128 -> 204
          129 -> 23
          130 -> 250
          131 -> 156
          132 -> 64
          133 -> 43
          134 -> 22
          135 -> 12
          136 -> 81
          137 -> 153
          138 -> 146
          139 -> 231
          140 -> 27
          141 -> 161
          142 -> 145
          143 -> 28
          144 -> 26
          145 -> 165
          146 -> 45
          147 -> 5
          148 -> 91
          149 -> 188
          150 -> 66
          151 -> 167
          152 -> 8
          153 -> 42
          154 -> 79
          155 -> 212
          156 -> 152
          157 -> 206
          158 -> 221
          159 -> 242
          160 -> 247
          161 -> 179
          162 -> 92
          163 -> 225
          164 -> 158
          165 -> 57
          166 -> 16
          167 -> 78
          168 -> 7
          169 -> 120
          170 -> 131
          171 -> 134
          172 -> 132
          173 -> 234
          174 -> 62
          175 -> 176
          176 -> 109
          177 -> 133
          178 -> 40
          179 -> 135
          180 -> 9
          181 -> 102
          182 -> 223
          183 -> 110
          184 -> 150
          185 -> 17
          186 -> 235
          187 -> 230
          188 -> 183
          189 -> 25
          190 -> 191
          191 -> 189
          192 -> 56
          193 -> 240
          194 -> 67
          195 -> 222
          196 -> 97
          197 -> 138
          198 -> 2
          199 -> 11
          200 -> 37
          201 -> 103
          202 -> 86
          203 -> 251
          204 -> 95
          205 -> 174
          206 -> 185
          207 -> 39
          208 -> 72
          209 -> 163
          210 -> 82
          211 -> 210
          212 -> 108
          213 -> 203
          214 -> 127
          215 -> 149
          216 -> 18
          217 -> 114
          218 -> 177
          219 -> 38
          220 -> 63
          221 -> 140
          222 -> 214
          223 -> 170
          224 -> 76
          225 -> 255
          226 -> 124
          227 -> 248
          228 -> 6
          229 -> 113
          230 -> 31
          231 -> 29
          232 -> 246
          233 -> 46
          234 -> 144
          235 -> 51
          236 -> 119
          237 -> 44
          238 -> 53
          239 -> 70
          240 -> 84
          241 -> 182
          242 -> 55
          243 -> 65
          244 -> 207
          245 -> 101
          246 -> 215
          247 -> 193
          248 -> 71
          249 -> 254
          250 -> 159
          251 -> 208
          252 -> 21
          253 -> 194
          254 -> 178
          else -> 151
        }
        // The even key comes from the low byte of salt xor seed and the odd key from the byte
        // above it; subtracting the shift can go negative, so 256 is added, e.g. a low byte of 20
        // and shift 54 give -34, then 222.
        val mixed = salt xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate keys, and each key is updated from the char just
        // decoded, so a char can only be decoded after every earlier char of the same parity. The
        // update rotates the 8-bit key right by 3, e.g. 9 (00001001) becomes 33 (00100001), then
        // xors in the decoded char.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Stored in the cache so that later calls with the same index skip the work and return the
        // same interned instance.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }

  /**
   * Built on first use and kept for the object's lifetime, so every SpecifiedKey request shares
   * one connector, whose keys are replaced on each use.
   */
  private val getIsolatedAgentConnector: IsolatedSshAgentConnector by lazy {
    val support = IsolatedSshAgentConnector.createIdeaAskPassSupport()
    IsolatedSshAgentConnector.createConnector(support) { MsysSshAgentBinariesLocator.getMsysSshAgentDirectory().toFile() }
  }

  /**
   * The factory's value is a pair: its first element is wrapped as the agent, its second is only
   * logged. When the factory yields null, the user gets an informational notification and null is
   * returned, which callers treat as "no connection".
   */
  private fun getSshAgentConnection(): SshAgentConnection? {
    val seed = 21838775738984L.toInt()
    return SshConnectionService.getInstance().agentProxyConnectorFactory.get()?.let {
      logger.trace { decode(-1132969080 - 5764, -1132969080 - 756, seed) + it.second }
      SshAgentConnectionOverProxy(AgentProxy(it.first))
    } ?: run {
      logger.debug { decode(-1132969080 - 5761, 1132969080 - 11462, seed) }
      notify(PlatformFrontendSplitBundle.message(decode(-1132969080 - 5762, 1132969080 - 10940, seed)), NotificationType.INFORMATION)
      null
    }
  }

  /**
   * Handlers are installed before the enabled flag is first set, and the settings subscription is
   * tied to a disposable nested in the session lifetime, so it stops when the session ends.
   */
  override fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {
    // The background scheduler runs the request handlers, so the blocking dialog wait in
    // configureConnectionWithUserNotification stays off the UI thread.
    val scheduler = createBackgroundScheduler(lifetime, javaClass.name)

    val model = session.protocol.sshAgentProxyModel
    initCallbacks(model, scheduler)

    val initialValue = SshAgentForwardingSettings.getInstance().forwardingEnabled

    model.enabled.set(initialValue)

    application.messageBus
      .connect(lifetime.createNestedDisposable())
      .subscribe(SshAgentForwardingSettingsListener.TOPIC, object : SshAgentForwardingSettingsListener {
        override fun forwardingEnabledChanged(enabled: Boolean) {
          model.enabled.set(enabled)
        }
      })
  }

  private fun initCallbacks(sshAgentProxyModel: SshAgentProxyModel, scheduler: IScheduler) {
    // Returns an empty identity list both when no connection is available and when the agent call
    // throws; in the second case the user gets a warning and the exception is logged.
    sshAgentProxyModel.requestIdentities.set(null, scheduler, { _, req ->
      val seed = 16292070852584L.toInt()
      logger.trace { decode(1259975910 - 60494, -1259975910 + 54042, seed) }
      val connection = configureConnectionWithUserNotification(decode(1259975910 - 60491, -1259844840 - 64842, seed), req.requesterProcess)
      if (connection == null) {
        return@set RdTask.fromResult(listOf())
      }
      try {
        return@set RdTask.fromResult(connection.requestIdentities(req))
      }
      catch (e: Throwable) {
        // When the exception has no message, a fixed decoded text is used in its place.
        notify(PlatformFrontendSplitBundle.message(decode(1259975910 - 60492, -1259844840 - 64751, seed),
                                                   e.message ?: decode(1259975910 - 60495, 1259844840 + 62363, seed)), NotificationType.WARNING)
        logger.warn(decode(1259975910 - 60481, -1259975910 + 46774, seed), e)
      }
      return@set RdTask.fromResult(listOf())
    })

    // Mirrors the identity handler, but returns a FailureSignRequestResult instead of an empty
    // list on every failure path.
    sshAgentProxyModel.signRequest.set(null, scheduler, { _, arg ->
      val seed = 60582797512531L.toInt()
      logger.trace { decode(-2011138080 - 14275, -2011138080 - 27919, seed) + arg }
      val connection = configureConnectionWithUserNotification(decode(-2011138080 - 14278, -2011138080 - 18667, seed), arg.requesterProcess)
      if (connection == null) {
        return@set RdTask.fromResult(FailureSignRequestResult())
      }
      try {
        val signRequestResult = connection.sign(arg)
        logger.trace { decode(-2011138080 - 14277, 2011138080 + 4277, seed) }
        return@set RdTask.fromResult(signRequestResult)
      }
      catch (e: Throwable) {
        notify(PlatformFrontendSplitBundle.message(decode(-2011138080 - 14280, 2011138080 + 10379, seed),
                                                   e.message ?: decode(-2011138080 - 14260, -2011138080 - 22440, seed)), NotificationType.WARNING)
        logger.warn(decode(-2011138080 - 14279, 2011138080 + 21689, seed), e)
      }
      return@set RdTask.fromResult(FailureSignRequestResult())
    })
  }

  /**
   * Returns null when forwarding is disabled or the user declines; otherwise a connection,
   * possibly null if creation fails. The connection state check only logs and never stops the
   * request.
   */
  private fun configureConnectionWithUserNotification(operationComment: String, requesterProcess: SshRequesterProcessInfo): SshAgentConnection? {
    val seed = 97436446547051L.toInt()
    val forwardingSettings = SshAgentForwardingSettings.getInstance()
    if (!forwardingSettings.forwardingEnabled) {
      logger.trace { decode(818401080 + 50121, 818401080 + 62705, seed) }
      return null
    }

    if (ConnectionStateHolder.instance.current().value() == null) {
      logger.trace { decode(818401080 + 50134, 818532150 - 58080, seed) }
    }

    // When no earlier dialog state exists, a fresh state is used, so the dialog starts from its
    // defaults.
    val authState = forwardingSettings.lastDialogAuthState ?: AuthDialogState()

    val currentSessionParams = forwardingSettings.currentSessionParams

    // Parameters saved for the session skip the dialog entirely, but only while they still
    // validate, e.g. a key file deleted since then forces the dialog again.
    if (currentSessionParams != null && isConnectionParametersValid(currentSessionParams)) {
      logger.trace { decode(818401080 + 50135, 818532150 - 63943, seed) + currentSessionParams }
      return createConnectionFromParams(currentSessionParams)
    } else {
      logger.trace { decode(818401080 + 50132, 818532150 - 63145, seed) }
    }

    var proceedRequest = false
    // The dialog must run on the UI thread; invokeAndWait blocks this scheduler thread until it
    // closes, so proceedRequest is set before it is read below. Changes are applied only on OK.
    application.invokeAndWait {
      val sshAuthRequestDialog = SshAuthRequestDialog(coroutineScope, authState, requesterProcess)
      proceedRequest = sshAuthRequestDialog.show() == DialogWrapper.OK_EXIT_CODE
      if(proceedRequest) {
        sshAuthRequestDialog.applyChangesToState()
      }
    }
    if (!proceedRequest) {
      logger.debug { operationComment + decode(818401080 + 50133, 818401080 + 53265, seed) }
      return null
    }
    // The object passed to the dialog is stored back, so the next dialog starts from this answer.
    forwardingSettings.lastDialogAuthState = authState

    when (authState.accessType) {
      // Only this choice saves parameters, so later requests in the session skip the dialog; a
      // per-request answer leaves any earlier session parameters untouched.
      ProvideAccessType.AllowForSession -> {
        forwardingSettings.currentSessionParams = authState.connectionParams
      }
      ProvideAccessType.AllowForThisRequest -> {
        logger.trace { decode(818401080 + 50130, -818532150 + 55147, seed) }
      }
    }

    return createConnectionFromParams(authState.connectionParams)
  }

  private fun createConnectionFromParams(connectionParams: ConnectionParams): SshAgentConnection? {
    val seed = 63217707756324L.toInt()
    // Both branches catch every Throwable, log a warning and show an informational notification,
    // and return null rather than fail the request.
    return when (connectionParams.forwardingType) {
      ForwardingType.LocalAgent -> {
        try {
          getSshAgentConnection() ?: return null
        }
        catch (e: Throwable) {
          logger.warn(decode(84146940 - 5816, -84146940 + 13986, seed), e)
          notify(PlatformFrontendSplitBundle.message(decode(84146940 - 5813, 84146940 - 19650, seed),
                                                     e.message ?: decode(84146940 - 5814, -84146940 + 28752, seed)), NotificationType.INFORMATION)
          null
        }
      }
      ForwardingType.SpecifiedKey -> {
        try {
          val connector = getIsolatedAgentConnector
          // Clearing first means the isolated agent holds only the key from the current request's
          // parameters.
          connector.clearKeys()
          connector.addSshKey(File(connectionParams.resolvedKeyPath))
          SshAgentConnectionOverProxy(AgentProxy(connector))
        }
        catch (e: Throwable) {
          logger.warn(decode(84146940 - 5795, -84146940 + 4292, seed), e)
          notify(PlatformFrontendSplitBundle.message(decode(84146940 - 5796, -84146940 + 24251, seed),
                                                     e.message ?: decode(84146940 - 5793, 84146940 - 30381, seed)), NotificationType.INFORMATION)
          null
        }
      }
    }
  }

  /**
   * Passing null to notify shows the notification without a project, using a decoded group id and
   * title.
   */
  private fun notify(@NlsContexts.NotificationContent message: String, notificationType: NotificationType) {
    val seed = 46519570456320L.toInt()
    Notification(decode(779604360 + 48886, -779735430 + 65163, seed),
                 PlatformFrontendSplitBundle.message(decode(779604360 + 48881, -779604360 - 52534, seed)), message, notificationType)
      .notify(null)
  }

  /**
   * Only SpecifiedKey parameters are checked; any other forwarding type is reported valid without
   * further checks.
   */
  private fun isConnectionParametersValid(connectionParams: ConnectionParams): Boolean {
    val seed = 2597214277274L.toInt()
    logger.trace { decode(-1240970760 + 14314, 1240970760 - 24642, seed) + connectionParams }

    if (connectionParams.forwardingType == ForwardingType.SpecifiedKey) {
      // nullize(true) turns a blank or whitespace-only path into null, so the auto-detected key
      // path is used, e.g. a filePath of "  " falls back to autodetectedKeyPath.
      val keyPath = connectionParams.filePath.nullize(true) ?: connectionParams.autodetectedKeyPath
      if (keyPath.isNullOrBlank()) {
        logger.trace { decode(-1240970760 + 14313, 1240970760 - 18701, seed) + connectionParams }
        return false
      }
      // Existence is checked here, but the file is not read; an unreadable key fails later, in
      // createConnectionFromParams.
      if (Path.of(keyPath).notExists()) {
        logger.trace { decode(-1240970760 + 14327, 1240970760 - 45845, seed) + keyPath }
        return false
      }
    }

    logger.trace { decode(-1240970760 + 14326, -1240970760 + 40128, seed) }
    return true
  }
}
