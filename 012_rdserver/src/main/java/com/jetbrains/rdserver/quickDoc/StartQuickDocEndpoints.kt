/*
 * Registers two handlers on the quick-doc host model of the host's protocol session: one opens a
 * quick documentation session and one computes a hover tooltip. Each handler looks up the client's
 * remote editor and its PSI file, and returns an already completed null task if either is missing.
 * Otherwise it computes the result in a non-blocking read action that waits for committed
 * documents and smart mode, and is dropped when the request lifetime ends or the file becomes
 * invalid. The returned RdTask is set on the UI thread. The debug message prefixes come from
 * EndpointStrings.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ReadAction
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.psi.PsiDocumentManager
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.protocolModel
import com.jetbrains.rdserver.editors.BackendEditorHost
import kotlinx.coroutines.CoroutineScope

/** Binds the quick documentation and hover tooltip calls of the protocol model to [host]. */
internal fun StartQuickDocEndpoints(host: BackendEditorMouseHoverPopupHost): suspend CoroutineScope.() -> Unit = {
    val quickDocHostModel = host.session.protocolModel.quickDocHostModel
    quickDocHostModel.startQuickDocSession.set { lifetime, request -> startQuickDocSession(host, lifetime, request) }
    quickDocHostModel.calcHoverTooltip.set(null) { lifetime, request -> calcHoverTooltip(host, lifetime, request) }
}

/**
 * Returns the RdTask at once, before any work runs. The caller gets its value only when the
 * UI-thread callback sets it.
 */
private fun startQuickDocSession(
    host: BackendEditorMouseHoverPopupHost,
    lifetime: Lifetime,
    request: SessionRequest,
): RdTask<QuickDocSession?> {
    // Takes the first two components of the request as the editor id and the offset.
    val (id, offset) = request
    val task = RdTask<QuickDocSession?>()
    // An editor that this app session does not own resolves to null, and no read action is
    // started.
    val editor = BackendEditorHost.getInstance(host.session.appSession).tryGetOwnRemoteEditor(id)
        ?: return RdTask.fromResult(null)
    // Here the PSI file serves only the expiry check below. The host call receives the editor, id
    // and offset.
    val psiFile = PsiDocumentManager.getInstance(host.project).getPsiFile(editor.document)
        ?: return RdTask.fromResult(null)
    ReadAction.nonBlocking<QuickDocSession?> {
        // The timing covers only the host call, not the wait for committed documents or smart
        // mode.
        val start = System.nanoTime()
        val session = host.getQuickDocSession(editor, id, offset)
        val end = System.nanoTime()
        // Appends the elapsed nanoseconds to a decoded prefix. For example, start 1000 and end
        // 251000 append 250000.
        logger.debug(EndpointStrings.decode(-608164800 - 18253, 608164800 + 9593, 131249297414868L.toInt()) + (end - start))
        session
    }
        .withDocumentsCommitted(host.project)
        .expireWith(lifetime.createNestedDisposable())
        .expireWhen { !psiFile.isValid }
        .inSmartMode(host.project)
        .finishOnUiThread(ModalityState.defaultModalityState()) { task.set(it) }
        .submit(AppExecutorUtil.getAppExecutorService())
    // Completion happens through task.set in finishOnUiThread, so this task stays unset until the
    // read action finishes.
    return task
}

/**
 * Follows the same pipeline as startQuickDocSession, but passes the PSI file to the host and reads
 * editorId and offset by name.
 */
private fun calcHoverTooltip(
    host: BackendEditorMouseHoverPopupHost,
    lifetime: Lifetime,
    request: SessionRequest,
): RdTask<HoverTooltip?> {
    val task = RdTask<HoverTooltip?>()
    val editor = BackendEditorHost.getInstance(host.session.appSession).tryGetOwnRemoteEditor(request.editorId)
        ?: return RdTask.fromResult(null)
    val psiFile = PsiDocumentManager.getInstance(host.project).getPsiFile(editor.document)
        ?: return RdTask.fromResult(null)
    ReadAction.nonBlocking<HoverTooltip?> {
        val start = System.nanoTime()
        val tooltip = host.getHoverTooltip(editor, psiFile, request.offset)
        val end = System.nanoTime()
        // The log format matches the session handler, with a different table entry as prefix.
        logger.debug(EndpointStrings.decode(1036108350 + 12359, -1036108350 + 10286, 135017628038305L.toInt()) + (end - start))
        tooltip
    }
        .withDocumentsCommitted(host.project)
        .expireWith(lifetime.createNestedDisposable())
        .expireWhen { !psiFile.isValid }
        .inSmartMode(host.project)
        .finishOnUiThread(ModalityState.defaultModalityState()) { task.set(it) }
        .submit(AppExecutorUtil.getAppExecutorService())
    // The caller waits on this task, which is filled on the UI thread.
    return task
}

/**
 * Encoded string table of this file. The packed data is split into segments on first use,
 * and each entry is decoded on demand from its index and key arguments, then cached.
 */
private object EndpointStrings {
    /**
     * Filled once in init, with one entry per segment, and read by decode through its slot.
     */
    private val encoded: Array<String?>
    /**
     * Caches decoded entries. It has three slots, matching the table size, so any slot above 2
     * throws.
     */
    private val decoded = arrayOfNulls<String>(3)

    /**
     * Each segment is preceded by one char that holds its length. The first length is fixed at
     * '/'.code, which is 47. So the first segment is data[0, 47), the char at 47 gives the next
     * length, and the next segment starts at 48.
     */
    init {
        val table = arrayOfNulls<String>(3)
        var count = 0
        val data = ""
        val length = data.length
        var segmentLength = '/'.code
        var offset = -1
        while (true) {
            offset++
            val chars = data.substring(offset, offset + segmentLength).toCharArray()
            var j = 0
            do {
                // The mask repeats every seven chars. For example, j = 8 uses segmentKey(1).
                chars[j] = (chars[j].code xor (74 xor segmentKey(j % 7))).toChar()
                j++
            } while (j < chars.size)
            // Interning makes equal decoded segments share one instance.
            table[count++] = String(chars).intern()
            offset += segmentLength
            // The loop ends once the offset reaches the end of the data, so the data must end
            // exactly after a segment.
            if (offset < length) {
                segmentLength = data[offset].code
            } else {
                break
            }
        }
        encoded = table
    }

    /**
     * Positions 6 and above fall to 67. Callers pass j % 7, so only 0 to 6 occur.
     */
    private fun segmentKey(position: Int): Int = when (position) {
        0 -> 72
        1 -> 112
        2 -> 35
        3 -> 48
        4 -> 104
        5 -> 43
        else -> 67
    }

    /**
     * Only the low 16 bits of index xor salt xor 0x626 pick the slot, which must be 0 to 2. After
     * the first call for a slot, the cached string is returned whatever seed and salt are passed
     * later.
     */
    fun decode(index: Int, seed: Int, salt: Int): String {
        val slot = (index xor salt xor 0x626) and 0xffff
        if (decoded[slot] == null) {
            val chars = encoded[slot]!!.toCharArray()
            // The shift comes from the low byte of the entry's first char, so an empty entry would
            // throw here.
            val shift = substitution(chars[0].code and 0xff)
            val mixed = seed xor salt
            // The even and odd keys come from the first and second bytes of seed xor salt, each
            // minus the shift and wrapped into 0 to 255. For example, low byte 10 with shift 60
            // gives -50, which wraps to 206.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions keep separate keys. After each char, its key is rotated right
            // by three within eight bits and XORed with the char just produced. Because every step
            // depends on earlier output, an entry can only be decoded from its start.
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            // Interned like the raw segments, and stored so later lookups skip the loop.
            decoded[slot] = String(chars).intern()
        }
        return decoded[slot]!!
    }

    /**
     * The argument is masked to 0 to 255. Inputs 0 to 254 map through this table, and 255 falls to
     * 221.
     */
    private fun substitution(value: Int): Int = when (value) {
        0 -> 6; 1 -> 95; 2 -> 53; 3 -> 177; 4 -> 76; 5 -> 232; 6 -> 131; 7 -> 15
        8 -> 60; 9 -> 99; 10 -> 13; 11 -> 88; 12 -> 203; 13 -> 167; 14 -> 31; 15 -> 150
        16 -> 63; 17 -> 114; 18 -> 132; 19 -> 172; 20 -> 189; 21 -> 68; 22 -> 237; 23 -> 57
        24 -> 151; 25 -> 122; 26 -> 92; 27 -> 212; 28 -> 0; 29 -> 217; 30 -> 188; 31 -> 113
        32 -> 147; 33 -> 65; 34 -> 152; 35 -> 160; 36 -> 236; 37 -> 125; 38 -> 129; 39 -> 229
        40 -> 69; 41 -> 101; 42 -> 145; 43 -> 49; 44 -> 222; 45 -> 191; 46 -> 174; 47 -> 247
        48 -> 249; 49 -> 134; 50 -> 21; 51 -> 106; 52 -> 4; 53 -> 220; 54 -> 224; 55 -> 213
        56 -> 48; 57 -> 89; 58 -> 239; 59 -> 16; 60 -> 85; 61 -> 230; 62 -> 155; 63 -> 115
        64 -> 107; 65 -> 77; 66 -> 139; 67 -> 187; 68 -> 104; 69 -> 33; 70 -> 71; 71 -> 100
        72 -> 90; 73 -> 211; 74 -> 123; 75 -> 181; 76 -> 1; 77 -> 28; 78 -> 112; 79 -> 225
        80 -> 14; 81 -> 32; 82 -> 42; 83 -> 178; 84 -> 193; 85 -> 67; 86 -> 219; 87 -> 170
        88 -> 50; 89 -> 110; 90 -> 124; 91 -> 171; 92 -> 218; 93 -> 209; 94 -> 128; 95 -> 17
        96 -> 111; 97 -> 108; 98 -> 153; 99 -> 82; 100 -> 168; 101 -> 248; 102 -> 255; 103 -> 194
        104 -> 56; 105 -> 138; 106 -> 39; 107 -> 200; 108 -> 86; 109 -> 30; 110 -> 47; 111 -> 24
        112 -> 133; 113 -> 196; 114 -> 46; 115 -> 244; 116 -> 179; 117 -> 83; 118 -> 184; 119 -> 143
        120 -> 10; 121 -> 79; 122 -> 66; 123 -> 214; 124 -> 165; 125 -> 148; 126 -> 52; 127 -> 175
        128 -> 44; 129 -> 142; 130 -> 54; 131 -> 70; 132 -> 157; 133 -> 120; 134 -> 164; 135 -> 159
        136 -> 2; 137 -> 58; 138 -> 156; 139 -> 192; 140 -> 116; 141 -> 254; 142 -> 109; 143 -> 25
        144 -> 27; 145 -> 11; 146 -> 7; 147 -> 135; 148 -> 242; 149 -> 38; 150 -> 51; 151 -> 180
        152 -> 223; 153 -> 245; 154 -> 253; 155 -> 3; 156 -> 183; 157 -> 204; 158 -> 240; 159 -> 26
        160 -> 154; 161 -> 91; 162 -> 43; 163 -> 81; 164 -> 40; 165 -> 140; 166 -> 205; 167 -> 241
        168 -> 20; 169 -> 228; 170 -> 22; 171 -> 126; 172 -> 252; 173 -> 238; 174 -> 210; 175 -> 215
        176 -> 19; 177 -> 102; 178 -> 41; 179 -> 206; 180 -> 98; 181 -> 62; 182 -> 161; 183 -> 61
        184 -> 80; 185 -> 226; 186 -> 5; 187 -> 250; 188 -> 162; 189 -> 55; 190 -> 144; 191 -> 29
        192 -> 146; 193 -> 74; 194 -> 251; 195 -> 97; 196 -> 234; 197 -> 149; 198 -> 195; 199 -> 235
        200 -> 59; 201 -> 163; 202 -> 73; 203 -> 176; 204 -> 34; 205 -> 216; 206 -> 103; 207 -> 87
        208 -> 23; 209 -> 199; 210 -> 137; 211 -> 118; 212 -> 243; 213 -> 36; 214 -> 198; 215 -> 197
        216 -> 246; 217 -> 173; 218 -> 96; 219 -> 202; 220 -> 130; 221 -> 72; 222 -> 233; 223 -> 37
        224 -> 18; 225 -> 127; 226 -> 117; 227 -> 9; 228 -> 201; 229 -> 182; 230 -> 64; 231 -> 231
        232 -> 185; 233 -> 227; 234 -> 84; 235 -> 45; 236 -> 105; 237 -> 93; 238 -> 190; 239 -> 75
        240 -> 121; 241 -> 8; 242 -> 141; 243 -> 166; 244 -> 169; 245 -> 136; 246 -> 186; 247 -> 158
        248 -> 207; 249 -> 94; 250 -> 78; 251 -> 208; 252 -> 119; 253 -> 35; 254 -> 12
        else -> 221
    }
}
