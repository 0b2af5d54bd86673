/*
 * Keeps a port-forwarding tab's shared PortForwardingTabState in step with per-client port events.
 * Each listener callback first drops non-user TCP ports, then finds the matching row with
 * findForwardedPortUiDataForPort and adds it, removes it or sets one of its properties. The lookup
 * chooses the reverse, exposed or direct list from the port's configuration and matches rows by
 * target port number. Rows are created through ForwardPortUiDataFactory under the constructor's
 * lifetime, and log text comes from companion strings that are decoded on first use and cached.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.portForwarding.utils.ForwardedPortUtil
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardPortUiDataFactory
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedPortUiData

import javax.swing.Icon

/**
 * The session argument is not used by any callback, so every client's events update the same rows
 * in state.
 */
class PortForwardingTabStateUpdater(private val lifetime: Lifetime, private val state: PortForwardingTabState) : PerClientPortListener {
  companion object {
    // Strings are kept encrypted; each one is decoded on first use by decryptString
    private val encryptedStrings: Array<String?> = arrayOfNulls(13)
    /**
     * Uses the same index as encryptedStrings; a slot stays null until decryptString fills it.
     */
    private val decryptedStrings: Array<String?> = arrayOfNulls(13)

    init {
      // The second call starts at the count returned by the first, so both batches go into one
      // array without overlapping.
      val count = unpackStrings("", 8, 14, 0)
      unpackStrings("", 13, 115, count)
    }

    private val logger: Logger = Logger.getInstance(Companion::class.java)

    // Splits a packed literal into length-prefixed chunks and stores them in encryptedStrings
    private fun unpackStrings(packed: String, firstLength: Int, key: Int, start: Int): Int {
      var count = start
      var position = 0
      var length = firstLength
      while (true) {
        // Each chunk's characters are XORed with key combined with a mask that repeats every 7
        // positions.
        val chars = packed.substring(position, position + length).toCharArray()
        for (j in chars.indices) {
          chars[j] = (chars[j].code xor (key xor unpackMask(j % 7))).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        position += length
        if (position >= packed.length) return count
        // After the first chunk, the character right after each chunk gives the length of the next
        // one, and position then skips past it.
        length = packed[position].code
        position++
      }
    }

    /**
     * Callers pass only j % 7, so the else branch covers position 6.
     */
    private fun unpackMask(position: Int): Int = when (position) {
      0 -> 1; 1 -> 68; 2 -> 5; 3 -> 114; 4 -> 73; 5 -> 87
      else -> 43
    }

    private fun decryptString(selector: Int, keySeed: Int, salt: Int): String {
      // The slot comes from selector xor salt xor a fixed constant, kept to 16 bits; it must fall
      // within the 13 array slots or the array access throws.
      val index = (selector xor salt xor 0xcdd0) and 0xffff
      // A string that has already been decoded is returned from the cache without decoding again.
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The low byte of the first stored character picks the shift, which is subtracted from both
      // key bytes below.
      val shift = keyShift(chars[0].code and 0xff)
      val key = keySeed xor salt
      var evenKey = (key and 0xff) - shift
      // Wraps the result back into 0..255; for example, a low key byte of 10 with a shift of 65
      // gives -55, which becomes 201.
      if (evenKey < 0) evenKey += 256
      var oddKey = ((key and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use separate running keys. After each character, its key is rotated
      // right by 3 within 8 bits and XORed with the decoded character, so each output depends on
      // all earlier characters of the same parity; for example, 201 rotates to 57 before that XOR.
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Interned and stored so that later calls with the same index return at once.
      val decoded = String(chars).intern()
      decryptedStrings[index] = decoded
      return decoded
    }

    /**
     * Maps each byte from 0 to 254 to another byte, with a fallback for 255; decryptString only
     * passes values masked to 0..255.
     */
    private fun keyShift(value: Int): Int = when (value) {
      0 -> 65; 1 -> 224; 2 -> 255; 3 -> 111; 4 -> 129; 5 -> 148; 6 -> 89; 7 -> 95; 8 -> 23; 9 -> 130
      10 -> 177; 11 -> 180; 12 -> 192; 13 -> 34; 14 -> 33; 15 -> 127; 16 -> 121; 17 -> 167; 18 -> 143; 19 -> 195
      20 -> 199; 21 -> 140; 22 -> 239; 23 -> 63; 24 -> 75; 25 -> 99; 26 -> 90; 27 -> 83; 28 -> 138; 29 -> 249
      30 -> 1; 31 -> 109; 32 -> 211; 33 -> 14; 34 -> 107; 35 -> 175; 36 -> 25; 37 -> 235; 38 -> 96; 39 -> 225
      40 -> 6; 41 -> 222; 42 -> 119; 43 -> 54; 44 -> 251; 45 -> 157; 46 -> 84; 47 -> 114; 48 -> 194; 49 -> 218
      50 -> 53; 51 -> 191; 52 -> 197; 53 -> 41; 54 -> 112; 55 -> 139; 56 -> 132; 57 -> 236; 58 -> 219; 59 -> 11
      60 -> 73; 61 -> 155; 62 -> 115; 63 -> 164; 64 -> 216; 65 -> 146; 66 -> 120; 67 -> 37; 68 -> 80; 69 -> 209
      70 -> 226; 71 -> 71; 72 -> 42; 73 -> 128; 74 -> 253; 75 -> 248; 76 -> 237; 77 -> 76; 78 -> 185; 79 -> 176
      80 -> 220; 81 -> 161; 82 -> 87; 83 -> 245; 84 -> 9; 85 -> 252; 86 -> 165; 87 -> 188; 88 -> 78; 89 -> 27
      90 -> 43; 91 -> 79; 92 -> 17; 93 -> 104; 94 -> 159; 95 -> 223; 96 -> 67; 97 -> 172; 98 -> 92; 99 -> 186
      100 -> 0; 101 -> 242; 102 -> 77; 103 -> 5; 104 -> 45; 105 -> 22; 106 -> 213; 107 -> 31; 108 -> 178; 109 -> 160
      110 -> 58; 111 -> 189; 112 -> 217; 113 -> 50; 114 -> 47; 115 -> 20; 116 -> 208; 117 -> 8; 118 -> 26; 119 -> 214
      120 -> 86; 121 -> 57; 122 -> 55; 123 -> 100; 124 -> 88; 125 -> 18; 126 -> 201; 127 -> 153; 128 -> 24; 129 -> 72
      130 -> 46; 131 -> 184; 132 -> 234; 133 -> 102; 134 -> 49; 135 -> 113; 136 -> 30; 137 -> 122; 138 -> 29; 139 -> 28
      140 -> 2; 141 -> 168; 142 -> 154; 143 -> 137; 144 -> 13; 145 -> 229; 146 -> 244; 147 -> 60; 148 -> 147; 149 -> 166
      150 -> 133; 151 -> 56; 152 -> 136; 153 -> 21; 154 -> 212; 155 -> 3; 156 -> 135; 157 -> 81; 158 -> 171; 159 -> 162
      160 -> 32; 161 -> 62; 162 -> 233; 163 -> 126; 164 -> 74; 165 -> 59; 166 -> 173; 167 -> 193; 168 -> 246; 169 -> 105
      170 -> 116; 171 -> 181; 172 -> 243; 173 -> 204; 174 -> 97; 175 -> 123; 176 -> 254; 177 -> 66; 178 -> 64; 179 -> 170
      180 -> 40; 181 -> 200; 182 -> 69; 183 -> 4; 184 -> 94; 185 -> 117; 186 -> 15; 187 -> 144; 188 -> 52; 189 -> 91
      190 -> 169; 191 -> 179; 192 -> 221; 193 -> 48; 194 -> 227; 195 -> 182; 196 -> 110; 197 -> 101; 198 -> 125; 199 -> 241
      200 -> 12; 201 -> 10; 202 -> 228; 203 -> 149; 204 -> 35; 205 -> 70; 206 -> 247; 207 -> 16; 208 -> 134; 209 -> 152
      210 -> 187; 211 -> 163; 212 -> 232; 213 -> 103; 214 -> 68; 215 -> 108; 216 -> 250; 217 -> 205; 218 -> 124; 219 -> 183
      220 -> 206; 221 -> 240; 222 -> 150; 223 -> 156; 224 -> 93; 225 -> 202; 226 -> 44; 227 -> 51; 228 -> 231; 229 -> 82
      230 -> 39; 231 -> 203; 232 -> 141; 233 -> 174; 234 -> 19; 235 -> 36; 236 -> 85; 237 -> 151; 238 -> 98; 239 -> 145
      240 -> 131; 241 -> 215; 242 -> 142; 243 -> 7; 244 -> 158; 245 -> 230; 246 -> 106; 247 -> 196; 248 -> 38; 249 -> 118
      250 -> 198; 251 -> 207; 252 -> 210; 253 -> 238; 254 -> 190
      else -> 61
    }
  }

  override fun portAdded(session: ClientAppSession, port: ForwardedPort) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    // Additions are ignored while the tab state reports that it is saving, so events that arrive
    // during a save add no rows.
    if (state.isSaving) return
    val firstOrNull: ForwardedPortUiData? = findForwardedPortUiDataForPort(port)
    // A row whose target port already matches is kept as is, so repeated add events for one port
    // leave a single row.
    firstOrNull?.let { return }
    // The new row is tied to this updater's lifetime, not to the session.
    val newForwardPort = ForwardPortUiDataFactory.createUiDataFromForwardedPort(lifetime, port)
    state.addForwardedPort(newForwardPort)
  }

  override fun portRemoved(session: ClientAppSession, port: ForwardedPort) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val forwardedPortUiData: ForwardedPortUiData? = findForwardedPortUiDataForPort(port)
    if (forwardedPortUiData != null) {
      state.removeForwardedPort(forwardedPortUiData)
    }
    else {
      // A removal for a port with no row only writes an info log; state is left unchanged.
      logger.info(decryptString(-134317627, 134336944, 135579366962195L.toInt()))
    }
  }

  override fun nameChanged(session: ClientAppSession, port: ForwardedPort, oldName: String?, newName: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val forwardPortUiData = findForwardedPortUiDataForPort(port) ?: return
    val property = forwardPortUiData.nameProperty ?: return
    // A null name clears the field to an empty string instead of leaving the old name.
    property.set(newName ?: "")
  }

  override fun descriptionChanged(session: ClientAppSession,
                                  port: ForwardedPort,
                                  oldDescription: String?,
                                  newDescription: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val forwardPortUiData = findForwardedPortUiDataForPort(port) ?: return
    val property = forwardPortUiData.descriptionProperty ?: return

    property.set(newDescription ?: "")
  }

  override fun iconChanged(session: ClientAppSession, port: ForwardedPort, oldIcon: Icon?, newIcon: Icon?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    // Unlike the text callbacks, a null new icon keeps the current icon rather than clearing it.
    newIcon ?: return
    val forwardPortUiData = findForwardedPortUiDataForPort(port) ?: return
    val statusProperty = forwardPortUiData.statusProperty ?: return
    val property = statusProperty.icon ?: return

    property.set(newIcon)
  }

  override fun tooltipChanged(session: ClientAppSession, port: ForwardedPort, oldTooltip: String?, newTooltip: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val forwardPortUiData = findForwardedPortUiDataForPort(port) ?: return
    val property = forwardPortUiData.tooltipProperty ?: return

    property.set(newTooltip ?: "")
  }

  override fun becameReadOnly(session: ClientAppSession, port: ForwardedPort, reason: String?) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val forwardedPortUiData = findForwardedPortUiDataForPort(port)
    if (forwardedPortUiData == null) {
      logger.info(decryptString(-664581175, -664597206, 81755367048734L.toInt()))
      return
    }
    forwardedPortUiData.isReadOnlyProperty.set(true)
    // The reason replaces whatever tooltip tooltipChanged set before, and a null reason clears it.
    forwardedPortUiData.tooltipProperty.set(reason ?: "")
  }

  override fun exposedUrlChanged(session: ClientAppSession, port: ForwardedPort, newUrl: String) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val forwardPortUiData = findForwardedPortUiDataForPort(port) ?: return
    // The exposed URL goes into the local port value property, so that column shows the URL
    // instead of a number.
    val property = forwardPortUiData.localPortValueProperty ?: return
    property.set(newUrl)
  }

  override fun stateChanged(session: ClientAppSession, port: ForwardedPort, newState: ServerSocketPortState) {
    if (ForwardedPortUtil.isNonUserTcpPort(port)) return
    val forwardedPortUiData = findForwardedPortUiDataForPort(port)
    // With no matching row, the state change is dropped without any log; otherwise the row updates
    // its own state-dependent fields.
    forwardedPortUiData?.updateStateDependentData(newState)
  }

  private fun findForwardedPortUiDataForPort(port: ForwardedPort): ForwardedPortUiData? {
    // Reverse per-client ports are checked first, so such a port is never searched for in the
    // exposed list, even if it is also exposed.
    val perClientPort = isPerClientReversedForwardedPort(port.configuration)
    val ports = if (perClientPort)
      state.reverseForwardPorts
    else {
      if (isExposedPort(port.configuration))
        state.exposedPorts
      else
        state.directForwardPorts
    }
    // A row matches when its cached ForwardedPort has the same target port or its remote port text
    // parses to that number; text that does not parse gives null and never matches. If two rows in
    // a list share a target port, the first one wins.
    val forwardedPortUiData = ports.firstOrNull { data ->
      val cachedProperty = data.forwardedPortProperty.value
      cachedProperty?.let { it.targetPortNumber.equals(port.targetPortNumber) } == true ||
      data.remotePortValueProperty.value.toIntOrNull() == port.targetPortNumber
    }
    // Logs every lookup, including misses, where the name and port appear as "null" in the joined
    // text.
    logger.info(decryptString(-772881236, 772881284, 19452679752054L.toInt()) + forwardedPortUiData?.getName() +
                decryptString(-772881235, -772872596, 19452679752054L.toInt()) + forwardedPortUiData?.forwardedPortProperty?.value)
    return forwardedPortUiData
  }
}
