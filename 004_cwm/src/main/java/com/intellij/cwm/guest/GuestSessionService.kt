/*
 * Tracks one guest's connection to a shared project and reports its connect and disconnect events,
 * both to a reporting session handle and to the lifecycle usage collector. startGuestSession must
 * run first: it captures the connection, its state, the session id and the reporting handle into
 * fields, then starts a background coroutine that logs the connection and notifies the handle.
 * sendConnectionStats later reads those same fields, together with the connect timestamp, to send
 * the disconnect report and statistics. The log messages come from an encoded string table in the
 * companion object, which decodes each entry on first use and caches it.
 */
package com.intellij.cwm.guest

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.host.reporting.ClientMonikers
import com.intellij.cwm.host.server.ServerConnectionService
import com.intellij.cwm.http.ClientSession
import com.intellij.cwm.plugin.following.FollowMeManager
import com.intellij.cwm.plugin.join.BackendJoinLinkManager
import com.intellij.cwm.plugin.join.withExponentialRetry
import com.intellij.cwm.plugin.permissions.CwmSharedPermissionManager
import com.intellij.cwm.plugin.permissions.toStatisticsData
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.idea.AppMode
import com.intellij.openapi.application.ex.ApplicationManagerEx
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.util.launchChildBackground
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.core.ClientConnection
import com.intellij.platform.split.connection.core.DisconnectedStatus
import com.intellij.platform.split.connection.core.session.state.ConnectionState
import com.intellij.platform.split.connection.core.transport.IdentifiedConnection
import com.jetbrains.codeWithMe.identity.ClientIdentity
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.Transport
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.connection.ClientConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds state for a single guest ClientProjectSession, and all reporting work runs in the
 * coroutineScope it is given.
 */
internal class GuestSessionService(
  private val clientSession: ClientProjectSession,
  private val coroutineScope: CoroutineScope
) : LifetimedService() {
  /**
   * Captured by startGuestSession; sendConnectionStats dereferences it with !!, so calling that
   * method first throws.
   */
  private var connection: ClientConnection? = null
  /**
   * Snapshot taken when the session starts; logGuestConnected and disconnectGuest read this stored
   * value, not a fresh one.
   */
  var connectionState: ConnectionState? = null
  /**
   * Set once at construction and overwritten when the connect coroutine starts, so the reported
   * duration counts from the coroutine start.
   */
  private var connectTimeMillis: Long = System.currentTimeMillis()
  /**
   * Copied from the join link manager at start; a null here makes sendConnectionStats log an error
   * and skip reporting.
   */
  private var sessionId: String? = null

  /**
   * Reporting handle from the join link data; when it is null, both notify methods skip their
   * calls.
   */
  private var sessionHandle: ClientSession? = null

  /**
   * Captures everything the later disconnect report needs, then does the connect reporting off the
   * calling thread.
   */
  fun startGuestSession() {
    val serverConnectionService = ServerConnectionService.getInstance(clientSession.project)
    val connectionManager = serverConnectionService.getConnectionManager()
    // Looks the descriptor up by this session's client id; connectGuest repeats this lookup rather
    // than reusing the stored connection.
    val connectionDescriptor = connectionManager.getClientRegistry().get(clientSession.clientId)

    val joinLinkManager = BackendJoinLinkManager.getInstance(clientSession.project)
    sessionId = joinLinkManager.currentSessionId
    connection = connectionDescriptor.getSession().getConnection()

    connectionState = connection?.getConnectionState()

    // Any null link in the chain leaves the handle null.
    sessionHandle = joinLinkManager.getJoinLinkData()?.getReportingSession()?.getReporter()
    // A missing handle is only an error outside source runs and integration tests, and startup
    // still continues.
    if (sessionHandle == null && !PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
      logger.error(decodeString(383324626, 383337601, 383340002))
    }

    // The timestamp is written inside the coroutine before the log and notify calls, so any delay
    // in dispatching it shortens the measured duration.
    coroutineScope.launch(Dispatchers.IO) {
      connectTimeMillis = System.currentTimeMillis()
      logGuestConnected()
      connectGuest(connectionManager)
    }

    // Turns a null shared tag into an empty one; it never overwrites a tag that is already set.
    if (getCurrentTag() == null) {
      setCurrentTag("")
    }
  }

  /**
   * Works out the disconnect details on the calling thread, then reports them in a background
   * child coroutine.
   */
  fun sendConnectionStats() {
    val connectionManager = ServerConnectionService.getInstance(clientSession.project).getConnectionManager()
    // The reason is one of two encoded messages, chosen by whether the connection's current status
    // value is a DisconnectedStatus.
    val disconnectReason = if (connection!!.getStatus().value is DisconnectedStatus) decodeString(496204866, 496178220, 496181363) else decodeString(496204869, 496204857, 496181363)
    // For example, connecting at 1,000,000 ms and calling this at 1,125,000 ms gives 125,000 ms.
    val clientConnectionDurationInMillis = System.currentTimeMillis() - connectTimeMillis
    val currentGuests = clientSession.project.service<GuestStatsService>().getCurrentGuestCount()
    val user = FollowMeManager.getInstance(clientSession.project).getUser(clientSession.clientId)
    // Returns before launching anything, so without a session id neither the handle nor the
    // collector hears of the disconnect.
    val sessionIdValue = sessionId ?: run {
      logger.error(decodeString(496204868, 496191152, 496181363))
      return
    }

    // Notifies the handle before logging statistics; both methods catch their own Throwables, so a
    // failure in the first does not stop the second.
    coroutineScope.launchChildBackground {
      disconnectGuest(connectionManager, clientConnectionDurationInMillis, disconnectReason)
      logGuestDisconnected(clientConnectionDurationInMillis, currentGuests, user, sessionIdValue)
    }
  }

  /**
   * Re-reads the connection and its state from the registry, then sends the transport, the
   * anonymized install id and optional identity details to the reporting handle.
   */
  private suspend fun connectGuest(connectionManager: ClientConnectionManager) {
    try {
      val connectionDescriptor = connectionManager.getClientRegistry().get(clientSession.clientId)
      val clientConnection = connectionDescriptor.getSession().getConnection()
      val connectionState = clientConnection.getConnectionState()
      // Without a state there is no transport type or client info, so it logs an error and reports
      // nothing.
      if (connectionState == null) {
        logger.error(decodeString(1153994039, -1154008522, 1154011404))
        return
      }
      // Identity details are optional: a connection that is not an IdentifiedConnection, or whose
      // peer identity is not a ClientIdentity, yields null moniker and subject.
      val clientIdentity = (clientConnection as? IdentifiedConnection)?.getPeer()?.getIdentity() as? ClientIdentity
      val connectedClientMoniker = clientIdentity?.let { ClientMonikers.getMoniker(it) }
      val connectedUserSubject = clientIdentity?.getUserSubject()
      val clientInfo = connectionManager.getClientInfo(connectionState)
      val transport = connectionState.getTransportType()
      notifyConnected(transport,
                      clientInfo.getAnonymizedInstallId(),
                      connectedClientMoniker,
                      connectedUserSubject)
    }
    catch (e: Throwable) {
      // Every failure, including a retry that gives up, is downgraded to a warning so the
      // coroutine ends normally.
      logger.warn(decodeString(1153994036, 1154016182, 1154011404) + e.message, e)
    }
  }

  /**
   * Mirrors connectGuest but relies on the fields stored at start instead of a fresh registry
   * lookup.
   */
  private suspend fun disconnectGuest(
    connectionManager: ClientConnectionManager,
    clientConnectionDurationInMillis: Long,
    disconnectReason: String,
  ) {
    try {
      // Copied to a local so the smart cast to non-null holds for the rest of the block.
      val connectionState = this.connectionState
      if (connectionState == null) {
        logger.error(decodeString(1273782177, -1273782358, 1273758613))
        return
      }
      // The stored connection may be null; the safe cast then gives null identity fields.
      val clientIdentity = (connection as? IdentifiedConnection)?.getPeer()?.getIdentity() as? ClientIdentity
      val disconnectedClientMoniker = clientIdentity?.let { ClientMonikers.getMoniker(it) }
      val disconnectedUserSubject = clientIdentity?.getUserSubject()
      val clientInfo = connectionManager.getClientInfo(connectionState)
      val transport = connectionState.getTransportType()
      notifyDisconnected(transport,
                         clientInfo.getAnonymizedInstallId(),
                         clientConnectionDurationInMillis,
                         disconnectedClientMoniker,
                         disconnectReason,
                         disconnectedUserSubject)
    }
    catch (e: Throwable) {
      logger.warn(decodeString(1273782176, 1273774526, 1273758613) + e.message, e)
    }
  }

  /**
   * Counts the project's current guest sessions and sends them with the permission model and
   * transport to the lifecycle collector.
   */
  private fun logGuestConnected() {
    try {
      val connectedGuestsCount = ClientSessionsManager.getProjectSessions(clientSession.project, ClientKind.GUEST).size
      val clientPermissionModel = CwmSharedPermissionManager.getInstance(clientSession.project).getClientPermissionModel(clientSession)

      // Both !! operators throw if the session id or stored state is null; the catch below turns
      // that into a warning.
      CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onCwmGuestConnected(
        BackendJoinLinkManager.getInstance(clientSession.project).currentSessionId!!,
        clientSession.clientId,
        connectedGuestsCount,
        clientPermissionModel.toStatisticsData(),
        connectionState!!.getTransportType(),
        AppMode.isRemoteDevHost()
      )
    } catch (e: Throwable) {
      logger.warn(decodeString(587852826, -587852549, 587837476) + e.message, e)
    }
  }

  /**
   * Receives values captured before the coroutine launched, so they describe the moment
   * sendConnectionStats was called.
   */
  private fun logGuestDisconnected(
    clientConnectionDurationInMillis: Long,
    connectedGuestsCount: Int,
    user: RdUserModel,
    sessionId: String,
  ) {
    try {
      // Integer division truncates: 125,000 ms becomes 125 s and then 2 minutes, and anything
      // under 60,000 ms reports 0.
      val durationInMinutes = (clientConnectionDurationInMillis / 1000 / 60).toInt()

      CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onCwmGuestDisconnected(
        sessionId,
        ClientId(user.userId.clientIdValue),
        connectedGuestsCount,
        durationInMinutes
      )
    } catch (e: Throwable) {
      logger.warn(decodeString(-534474278, -534450126, -534458907) + e.message, e)
    }
  }

  /**
   * Sends the connect event to the reporting handle, or logs and returns when no handle was found.
   */
  private suspend fun notifyConnected(
    transportType: TransportType,
    clientAnonymizedInstallId: String,
    connectedClientMoniker: String?,
    connectedUserSubject: String?,
  ) {
    if (sessionHandle == null) {
      if (!PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
        logger.error(decodeString(355373299, -355400562, 355388623))
      }
      return
    }

    // The call is wrapped in withExponentialRetry with arguments 2.0 and 3; the !! is reached only
    // after the null check above.
    withExponentialRetry(2.0, 3) {
      sessionHandle!!.connect(Transport(transportName(transportType)),
                                      clientAnonymizedInstallId,
                                      connectedClientMoniker,
                                      connectedUserSubject)
    }
  }

  /**
   * Disconnect counterpart of notifyConnected, carrying the duration and reason as well.
   */
  private suspend fun notifyDisconnected(
    transportType: TransportType,
    clientAnonymizedInstallId: String,
    clientConnectionDurationInMillis: Long,
    disconnectedClientMoniker: String?,
    disconnectReason: String,
    disconnectedUserSubject: String?,
  ) {
    if (sessionHandle == null) {
      if (!PluginManagerCore.isRunningFromSources() && !ApplicationManagerEx.isInIntegrationTest()) {
        logger.error(decodeString(529709568, -529713681, 529720893))
      }
      return
    }

    // Uses the same retry wrapper and arguments as the connect notification.
    withExponentialRetry(2.0, 3) {
      sessionHandle!!.disconnect(Transport(transportName(transportType)),
                                         clientConnectionDurationInMillis,
                                         disconnectReason,
                                         clientAnonymizedInstallId,
                                         disconnectedClientMoniker,
                                         disconnectedUserSubject)
    }
  }

  /**
   * State here is shared by every GuestSessionService instance in the process.
   */
  companion object {
    /**
     * Shared across all sessions, so one session's setCurrentTag is visible to every other.
     */
    private var currentTag: String? = ""

    /**
     * Filled by the init block and indexed by slot in decodeString.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Lazily filled cache with the same 17 slots; a slot stays null until decoded for the first
     * time.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(17)

    // Strings are stored encrypted and decoded on first use.
    init {
      // Splits the blob into segments and unmasks each one into a table entry; every segment after
      // the first gets its length from the character that follows the previous segment.
      val strings = arrayOfNulls<String>(17)
      var count = 0
      var blob = ""
      var segmentLength = 14
      var blobKey = 87
      var index = -1
      var lastBlob = false
      while (true) {
        index++
        val chars = blob.substring(index, index + segmentLength).toCharArray()
        for (j in chars.indices) {
          // Each character is XORed with blobKey combined with a key chosen by its position modulo
          // 7, so positions 0 and 7 use the same key.
          chars[j] = (chars[j].code xor (blobKey xor segmentKey(j % 7))).toChar()
        }
        strings[count++] = String(chars).intern()
        index += segmentLength
        // The character just past a segment gives the next segment's length, and the loop then
        // steps over that length character.
        if (index < blob.length) {
          segmentLength = blob[index].code
          continue
        }
        // A second pass with a new blob, starting length and key runs once, and the loop stops
        // after its last segment.
        if (lastBlob) break
        blob = ""
        segmentLength = 71
        blobKey = 65
        index = -1
        lastBlob = true
      }
      // Assigned once, so the table is fixed once class initialization finishes.
      encryptedStrings = strings
    }

    private val logger: Logger = Logger.getInstance(GuestSessionService::class.java)

    @JvmStatic
    fun setCurrentTag(tag: String?) {
      currentTag = tag
    }

    @JvmStatic
    fun getCurrentTag(): String? = currentTag

    /**
     * Uses the enum constant's name as the transport label for the reporting handle.
     */
    private fun transportName(type: TransportType): String = type.name

    /**
     * Gives a per-position key for positions 0 to 5; position 6 and anything else fall through to
     * 65.
     */
    private fun segmentKey(position: Int): Int = when (position) {
      0 -> 118
      1 -> 87
      2 -> 63
      3 -> 106
      4 -> 71
      5 -> 59
      else -> 65
    }

    /**
     * Turns three integers into a slot, decodes that slot's entry once with a byte-wise rolling
     * XOR, and returns the cached result from then on.
     */
    private fun decodeString(id: Int, key: Int, seed: Int): String {
      // The 16-bit result must lie below 17, or the array access throws.
      val slot = (id xor seed xor 0x5c32) and 0xffff
      // A decoded entry is reused without checking the key arguments, so the first call for a slot
      // decides its text.
      if (decodedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the first encoded character picks the offset that is subtracted from
        // both keys.
        val offset = charKey(chars[0].code and 0xff)
        val mixed = key xor seed
        // Wraps into 0 to 255: a low byte of 10 with an offset of 200 gives -190, which becomes
        // 66.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        // Takes the second byte of the mixed value and adjusts it the same way for odd positions.
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions keep separate keys, and each key advances using the character it
        // just decoded.
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // Rotates the 8-bit key right by 3 and XORs in the decoded code, so a key of 1 with
            // decoded code 65 becomes 32 XOR 65, which is 97.
            evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Interned, so equal decoded texts share one instance.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }

    /**
     * Fixed table for byte values 0 to 254, and any other input, including 255, maps to 113.
     */
    private fun charKey(value: Int): Int = when (value) {
      0 -> 181
      1 -> 60
      2 -> 118
      3 -> 188
      4 -> 208
      5 -> 97
      6 -> 237
      7 -> 234
      8 -> 171
      9 -> 106
      10 -> 47
      11 -> 176
      12 -> 131
      13 -> 89
      14 -> 196
      15 -> 62
      16 -> 58
      17 -> 84
      18 -> 90
      19 -> 160
      20 -> 154
      21 -> 87
      22 -> 88
      23 -> 103
      24 -> 117
      25 -> 50
      26 -> 134
      27 -> 182
      28 -> 16
      29 -> 178
      30 -> 128
      31 -> 130
      32 -> 63
      33 -> 218
      34 -> 15
      35 -> 81
      36 -> 168
      37 -> 26
      38 -> 12
      39 -> 102
      40 -> 119
      41 -> 112
      42 -> 73
      43 -> 86
      44 -> 93
      45 -> 159
      46 -> 135
      47 -> 210
      48 -> 195
      49 -> 161
      50 -> 111
      51 -> 217
      52 -> 52
      53 -> 143
      54 -> 92
      55 -> 114
      56 -> 138
      57 -> 11
      58 -> 56
      59 -> 18
      60 -> 229
      61 -> 57
      62 -> 251
      63 -> 13
      64 -> 201
      65 -> 10
      66 -> 189
      67 -> 101
      68 -> 238
      69 -> 150
      70 -> 68
      71 -> 226
      72 -> 136
      73 -> 71
      74 -> 54
      75 -> 142
      76 -> 2
      77 -> 235
      78 -> 183
      79 -> 4
      80 -> 46
      81 -> 156
      82 -> 3
      83 -> 164
      84 -> 214
      85 -> 120
      86 -> 39
      87 -> 174
      88 -> 33
      89 -> 198
      90 -> 197
      91 -> 8
      92 -> 110
      93 -> 35
      94 -> 125
      95 -> 70
      96 -> 83
      97 -> 203
      98 -> 193
      99 -> 17
      100 -> 24
      101 -> 173
      102 -> 185
      103 -> 80
      104 -> 169
      105 -> 19
      106 -> 206
      107 -> 211
      108 -> 22
      109 -> 104
      110 -> 48
      111 -> 6
      112 -> 115
      113 -> 21
      114 -> 254
      115 -> 239
      116 -> 94
      117 -> 216
      118 -> 205
      119 -> 40
      120 -> 207
      121 -> 74
      122 -> 137
      123 -> 51
      124 -> 177
      125 -> 175
      126 -> 100
      127 -> 163
      128 -> 227
      129 -> 243
      130 -> 37
      131 -> 252
      132 -> 141
      133 -> 53
      134 -> 105
      135 -> 61
      136 -> 250
      137 -> 199
      138 -> 202
      139 -> 165
      140 -> 170
      141 -> 204
      142 -> 219
      143 -> 151
      144 -> 1
      145 -> 157
      146 -> 249
      147 -> 180
      148 -> 220
      149 -> 149
      150 -> 108
      151 -> 248
      152 -> 194
      153 -> 167
      154 -> 96
      155 -> 213
      156 -> 121
      157 -> 42
      158 -> 9
      159 -> 230
      160 -> 124
      161 -> 34
      162 -> 140
      163 -> 91
      164 -> 148
      165 -> 240
      166 -> 129
      167 -> 236
      168 -> 209
      169 -> 158
      170 -> 222
      171 -> 147
      172 -> 75
      173 -> 146
      174 -> 179
      175 -> 200
      176 -> 191
      177 -> 14
      178 -> 155
      179 -> 36
      180 -> 145
      181 -> 127
      182 -> 231
      183 -> 192
      184 -> 186
      185 -> 184
      186 -> 59
      187 -> 32
      188 -> 245
      189 -> 232
      190 -> 107
      191 -> 66
      192 -> 223
      193 -> 255
      194 -> 82
      195 -> 123
      196 -> 69
      197 -> 152
      198 -> 98
      199 -> 99
      200 -> 225
      201 -> 144
      202 -> 242
      203 -> 153
      204 -> 49
      205 -> 187
      206 -> 76
      207 -> 246
      208 -> 166
      209 -> 212
      210 -> 38
      211 -> 43
      212 -> 67
      213 -> 77
      214 -> 29
      215 -> 45
      216 -> 78
      217 -> 28
      218 -> 5
      219 -> 79
      220 -> 190
      221 -> 25
      222 -> 85
      223 -> 215
      224 -> 55
      225 -> 132
      226 -> 109
      227 -> 233
      228 -> 95
      229 -> 247
      230 -> 139
      231 -> 133
      232 -> 64
      233 -> 122
      234 -> 221
      235 -> 172
      236 -> 65
      237 -> 0
      238 -> 23
      239 -> 224
      240 -> 253
      241 -> 30
      242 -> 27
      243 -> 20
      244 -> 116
      245 -> 41
      246 -> 72
      247 -> 44
      248 -> 7
      249 -> 162
      250 -> 228
      251 -> 126
      252 -> 31
      253 -> 244
      254 -> 241
      else -> 113
    }
  }
}
