/*
 * Converts input events received from a remote client session (key, mouse, input-method and window
 * events) into AWT events and dispatches them through the IDE event queue.
 * `convertAndDispatchLxEvent` is the entry point. It asks `convertLxEvent` for the AWT event,
 * applies side effects by event kind, then dispatches. Window events resolve the windows they
 * reference through `windowFromRef`. All log and registry text is kept encoded in two fixed
 * arrays: `decodeSegment` fills the encoded table once during object initialization, and
 * `decryptString` decodes and caches each entry on first use.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.util

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.openapi.wm.impl.FocusManagerImpl
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.platform.impl.toolkit.IdeToolkit
import com.intellij.util.application
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxIdeFrameRef
import com.jetbrains.rd.ide.model.LxInputMethodEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLuxWindowRef
import com.jetbrains.rd.ide.model.LxMouseEventBase
import com.jetbrains.rd.ide.model.LxNonLuxWindowRef
import com.jetbrains.rd.ide.model.LxPopupWindowRef
import com.jetbrains.rd.ide.model.LxWindowEvent
import com.jetbrains.rd.ide.model.LxWindowRef
import com.jetbrains.rd.platform.codeWithMe.lux.util.fromLx
import com.jetbrains.rdserver.lux.awt.peer.LuxWindowPeer
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.ui.popup.BackendBeAbstractPopup
import com.jetbrains.rdserver.unattendedHost.controllerSessionOrNull
import java.awt.AWTEvent
import java.awt.Window
import java.awt.event.MouseEvent
import java.awt.event.WindowEvent
import javax.swing.text.JTextComponent
import sun.awt.AWTAccessor

object UnattendedHostEventHelper {
    // Encoded string table and its lazily decoded counterpart
    private val encryptedStrings = arrayOfNulls<String>(14)
    /**
     * Cache parallel to `encryptedStrings`; a slot stays null until `decryptString` first decodes
     * it. Any index computed by `decryptString` must fall in 0..13.
     */
    private val decryptedStrings = arrayOfNulls<String>(14)

    /**
     * Runs when the object is initialized, after both arrays exist. The second segment starts at
     * the slot the first one returns, so the entries fill the table contiguously.
     */
    init {
        val next = decodeSegment("", 7, 41, 0)
        decodeSegment("", 20, 44, next)
    }

    private val logger = Logger.getInstance(UnattendedHostEventHelper::class.java)

    /**
     * A getter, not a stored field, so the service instance is looked up on every access.
     */
    private val hostService get() = LuxHostService.getInstance()
    
    /**
     * Returns null without dispatching when conversion yields null. Otherwise the returned event
     * is the one already dispatched, after any focus, mouse-info or selection side effects have
     * been applied.
     */
    fun convertAndDispatchLxEvent(
      session: ClientAppSession,
      lxEvent: LxEvent,
      target: Window,
      refEvent: MouseEvent? = null,
    ): AWTEvent? {
        // `toInt()` keeps only the low 32 bits of the Long; this key is shared by every
        // `decryptString` call in this method.
        val key = 25300638875055L.toInt()
        val event = convertLxEvent(session.clientId, lxEvent, target, refEvent)

        if (event == null) return null

        // The guard means the message strings are decoded and concatenated only when trace logging
        // is on.
        if (logger.isTraceEnabled) {
            logger.trace(decryptString(-1013465372, -1013473636, key) + lxEvent + decryptString(-1013465373, 1013466971, key) + event)
        }

        if (event is WindowEvent) {
            // The lambda form defers decoding and concatenation until debug logging is actually
            // enabled.
            FocusManagerImpl.FOCUS_REQUESTS_LOG.debug { decryptString(-1013465375, 1013464175, key) + event }

            // Unless the registry key is set, the toolkit's focus peer is updated here, before
            // dispatch. Gaining focus records the event's window and losing focus clears it to
            // null; other window event ids leave it alone.
            if (!Registry.`is`(decryptString(-1013465376, -1013470482, key))) {
                when (event.id) {
                    WindowEvent.WINDOW_GAINED_FOCUS -> IdeToolkit.getInstance().keyboardFocusManagerPeer.setCurrentFocusedWindow(
                        event.window
                    )
                    WindowEvent.WINDOW_LOST_FOCUS -> IdeToolkit.getInstance().keyboardFocusManagerPeer.setCurrentFocusedWindow(
                        null
                    )
                }
            }
        }
        else if (event is MouseEvent) {
            // Mouse position and target are recorded before dispatch, so code that handles the
            // event can query them.
            IdeMouseInfoPeer.processMouseEvent(event, target)

            if (event.id == MouseEvent.MOUSE_EXITED) {
                // The cast assumes the target window's peer is a `LuxWindowPeer`; the cursor is
                // refreshed at once on exit, not on a later update.
                val peer = AWTAccessor.getComponentAccessor().getPeer(target) as LuxWindowPeer
                peer.updateCursorImmediately()
            }
        }
        else if (lxEvent is LxInputMethodEvent) {
            // The selection is set before the event is dispatched, so the input-method event is
            // processed with it already in place.
            if (lxEvent.selectPreviousCharacter) {
                selectPreviousCharacter(event.source)
            }
        }

        IdeEventQueue.getInstance().dispatchEvent(event)
        return event
    }

    /**
     * Selects the single character left of the caret. For caret offset 5 this selects 4..5. Offset
     * 0 does nothing, and components of any other type are ignored.
     */
    private fun selectPreviousCharacter(editorComponent: Any?) {
        // Checked before the generic text component case, so IDE editors go through their own
        // caret and selection models.
        if (editorComponent is EditorComponentImpl) {
            val editor = editorComponent.editor

            val offset = editor.caretModel.offset
            if (offset > 0) {
                editor.selectionModel.setSelection(offset - 1, offset)
            }
        }
        else if (editorComponent is JTextComponent) {
            val offset = editorComponent.caret.dot
            if (offset > 0) {
                editorComponent.select(offset - 1, offset)
            }
        }
    }

    /**
     * Picks the conversion overload by event subtype. Mouse conversion gets `false` and the
     * optional reference event. Window conversion gets `windowFromRef` to resolve referenced
     * windows. Any other subtype throws `IllegalStateException` through `error`.
     */
    private fun convertLxEvent(sessionId: ClientId, e: LxEvent, target: Window, refEvent: MouseEvent?): AWTEvent? {
        return when (e) {
            is LxKeyEvent -> {
                e.fromLx(
                    sessionId,
                    target,
                )
            }

            is LxMouseEventBase -> e.fromLx(
                sessionId,
                target,
                false,
                refEvent,
            )

            is LxInputMethodEvent -> e.fromLx(
                sessionId,
                target,
            )

            is LxWindowEvent -> {
                e.fromLx(
                    sessionId,
                    target,
                ) { ref -> windowFromRef(ref) }
            }

            else -> error(decryptString(1853079388, -1853091254, 9519500606493L.toInt()) + e)
        }
    }

    /**
     * Maps a window reference to a local window, or null. IDE-frame and non-Lux references both
     * resolve to the last focused IDE window, whatever their id. Unknown reference subtypes throw.
     */
    private fun windowFromRef(ref: LxWindowRef?): Window? {
        val key = 64853452131138L.toInt()
        if (ref == null) return null

        when (ref) {
            is LxIdeFrameRef, is LxNonLuxWindowRef -> return IdeFocusManager.getGlobalInstance().lastFocusedIdeWindow

            is LxLuxWindowRef -> {
                // Returns null when the host service has no adapter registered for this id.
                val adapter = hostService.getAdapter(ref.id) ?: return null
                return adapter.window
            }

            is LxPopupWindowRef -> {
                // The popup lookup needs the controller session; with none, the result is null.
                val popupWindow = application.controllerSessionOrNull
                    ?.let { BackendBeAbstractPopup.getPopupWindow(ref.id, it) }

                if (popupWindow != null) {
                    return popupWindow
                } else {
                    logger.warn(decryptString(-554039296, 554030227, key) + ref.id + decryptString(-554039295, 554026894, key))
                    // Both branches return `popupWindow`; this one returns null after logging a
                    // warning with the popup id.
                    return popupWindow
                }
            }

            else -> error(decryptString(-554039290, -554035995, key) + ref)
        }
    }

    // Splits one encoded segment into length-prefixed chunks and stores them from the given slot on
    private fun decodeSegment(data: String, firstChunkLength: Int, key: Int, start: Int): Int {
        // `count` is the next free slot in `encryptedStrings` and is returned as the slot for a
        // following segment.
        var count = start
        var chunkLength = firstChunkLength
        // Starts at -1 so the first `pos++` lands on 0. Later passes use that same increment to
        // skip the length character.
        var pos = -1
        while (true) {
            pos++
            val chars = data.substring(pos, pos + chunkLength).toCharArray()
            var j = 0
            do {
                // XOR is its own inverse. Each character is XORed with the key combined with a
                // mask cycling through seven positions (`j % 7`).
                chars[j] = (chars[j].code xor (key xor chunkMask(j % 7))).toChar()
                j++
            } while (j < chars.size)
            encryptedStrings[count++] = String(chars).intern()
            // Moves `pos` onto the character after the chunk, which holds the next chunk's length.
            // With a first length of 3, the chunk is 0..2, the length sits at 3, and the next
            // chunk starts at 4.
            pos += chunkLength
            if (pos >= data.length) return count
            chunkLength = data[pos].code
        }
    }

    /**
     * Positions 0..5 have their own masks, and the remaining position 6 (from `j % 7`) takes 100.
     */
    private fun chunkMask(position: Int): Int = when (position) {
        0 -> 5
        1 -> 65
        2 -> 2
        3 -> 18
        4 -> 96
        5 -> 29
        else -> 100
    }

    private fun decryptString(code: Int, seed: Int, key: Int): String {
        // The slot index is derived from the call's code and key, masked to 16 bits. The encoded
        // entry must already exist, or `!!` throws.
        val index = (code xor key xor 0x348) and 0xffff
        if (decryptedStrings[index] == null) {
            val chars = encryptedStrings[index]!!.toCharArray()
            // Only the low byte of the first character feeds the substitution, and the result is
            // subtracted from both byte keys.
            val offset = substitute(chars[0].code and 0xff)
            val mixed = seed xor key
            // Negative results wrap into 0..255. For example, a low byte of 10 with offset 20
            // gives -10, which becomes 246.
            var evenKey = (mixed and 0xff) - offset
            if (evenKey < 0) {
                evenKey += 256
            }
            // The odd-position key comes from the second byte of `mixed`, and it wraps the same
            // way.
            var oddKey = ((mixed and 0xffff) ushr 8) - offset
            if (oddKey < 0) {
                oddKey += 256
            }
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    // Shifting right by 3 and left by 5 under `and 0xff` rotates the key right by
                    // 3 bits; for a key of 1 the rotation gives 32. The key is then XORed with the
                    // just-decoded character, so every output depends on all earlier ones at the
                    // same parity.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            // Cached, so later calls with the same index skip decoding and get the same interned
            // instance.
            decryptedStrings[index] = String(chars).intern()
        }
        return decryptedStrings[index]!!
    }

    /**
     * A fixed byte substitution that maps 0..254 explicitly. The input is masked to 0..255, so
     * only 255 reaches the `else` branch.
     */
    private fun substitute(value: Int): Int = when (value) {
        0 -> 160; 1 -> 218; 2 -> 136; 3 -> 81; 4 -> 159; 5 -> 229; 6 -> 123; 7 -> 100
        8 -> 18; 9 -> 84; 10 -> 202; 11 -> 66; 12 -> 231; 13 -> 164; 14 -> 220; 15 -> 169
        16 -> 145; 17 -> 230; 18 -> 222; 19 -> 166; 20 -> 158; 21 -> 126; 22 -> 226; 23 -> 129
        24 -> 28; 25 -> 127; 26 -> 114; 27 -> 206; 28 -> 87; 29 -> 132; 30 -> 33; 31 -> 125
        32 -> 144; 33 -> 221; 34 -> 60; 35 -> 143; 36 -> 200; 37 -> 179; 38 -> 244; 39 -> 21
        40 -> 141; 41 -> 0; 42 -> 151; 43 -> 148; 44 -> 70; 45 -> 180; 46 -> 134; 47 -> 68
        48 -> 54; 49 -> 190; 50 -> 77; 51 -> 249; 52 -> 48; 53 -> 35; 54 -> 89; 55 -> 110
        56 -> 216; 57 -> 61; 58 -> 215; 59 -> 142; 60 -> 108; 61 -> 64; 62 -> 182; 63 -> 255
        64 -> 242; 65 -> 65; 66 -> 209; 67 -> 51; 68 -> 49; 69 -> 137; 70 -> 25; 71 -> 29
        72 -> 184; 73 -> 42; 74 -> 36; 75 -> 225; 76 -> 239; 77 -> 194; 78 -> 120; 79 -> 205
        80 -> 96; 81 -> 31; 82 -> 167; 83 -> 50; 84 -> 45; 85 -> 247; 86 -> 186; 87 -> 219
        88 -> 248; 89 -> 92; 90 -> 23; 91 -> 39; 92 -> 85; 93 -> 149; 94 -> 107; 95 -> 188
        96 -> 73; 97 -> 227; 98 -> 152; 99 -> 236; 100 -> 11; 101 -> 17; 102 -> 170; 103 -> 157
        104 -> 196; 105 -> 116; 106 -> 99; 107 -> 150; 108 -> 76; 109 -> 52; 110 -> 119; 111 -> 252
        112 -> 139; 113 -> 112; 114 -> 133; 115 -> 12; 116 -> 176; 117 -> 240; 118 -> 94; 119 -> 246
        120 -> 10; 121 -> 67; 122 -> 187; 123 -> 113; 124 -> 4; 125 -> 13; 126 -> 243; 127 -> 1
        128 -> 7; 129 -> 147; 130 -> 234; 131 -> 79; 132 -> 40; 133 -> 86; 134 -> 197; 135 -> 204
        136 -> 131; 137 -> 201; 138 -> 208; 139 -> 155; 140 -> 88; 141 -> 199; 142 -> 168; 143 -> 154
        144 -> 22; 145 -> 171; 146 -> 195; 147 -> 210; 148 -> 44; 149 -> 165; 150 -> 250; 151 -> 237
        152 -> 203; 153 -> 207; 154 -> 233; 155 -> 80; 156 -> 103; 157 -> 109; 158 -> 153; 159 -> 138
        160 -> 58; 161 -> 121; 162 -> 128; 163 -> 72; 164 -> 104; 165 -> 55; 166 -> 181; 167 -> 105
        168 -> 90; 169 -> 93; 170 -> 211; 171 -> 62; 172 -> 174; 173 -> 32; 174 -> 71; 175 -> 118
        176 -> 238; 177 -> 156; 178 -> 101; 179 -> 223; 180 -> 5; 181 -> 228; 182 -> 56; 183 -> 161
        184 -> 172; 185 -> 37; 186 -> 254; 187 -> 214; 188 -> 26; 189 -> 213; 190 -> 111; 191 -> 6
        192 -> 41; 193 -> 117; 194 -> 19; 195 -> 232; 196 -> 245; 197 -> 20; 198 -> 34; 199 -> 185
        200 -> 146; 201 -> 47; 202 -> 43; 203 -> 74; 204 -> 124; 205 -> 91; 206 -> 8; 207 -> 241
        208 -> 251; 209 -> 15; 210 -> 183; 211 -> 24; 212 -> 115; 213 -> 69; 214 -> 235; 215 -> 98
        216 -> 83; 217 -> 9; 218 -> 173; 219 -> 140; 220 -> 97; 221 -> 193; 222 -> 78; 223 -> 212
        224 -> 63; 225 -> 191; 226 -> 224; 227 -> 177; 228 -> 178; 229 -> 135; 230 -> 46; 231 -> 253
        232 -> 2; 233 -> 95; 234 -> 122; 235 -> 163; 236 -> 53; 237 -> 162; 238 -> 30; 239 -> 102
        240 -> 217; 241 -> 106; 242 -> 14; 243 -> 130; 244 -> 75; 245 -> 175; 246 -> 27; 247 -> 38
        248 -> 189; 249 -> 82; 250 -> 192; 251 -> 3; 252 -> 57; 253 -> 198; 254 -> 59
        else -> 16
    }

}
