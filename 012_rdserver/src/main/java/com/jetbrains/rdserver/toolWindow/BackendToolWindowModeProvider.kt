/*
 * Picks the ToolWindowExtractorMode for a tool window id in a client session by trying sources in
 * a fixed order: a registry override, a view-model extractor, the extractor extension point, a
 * ViewModelToolWindowFactory check, then a built-in default table split by whether the session is
 * a controller. Every id and registry key the defaults, isSafeToolWindow and
 * supportedToolWindowsList compare against comes from getElementTextBlock. That method reads a
 * 25-slot table that the object initializer fills once, and caches each decoded value on first
 * use.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorEP
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorMode
import com.intellij.ui.viewModel.extraction.ViewModelToolWindowFactory
import com.intellij.util.PlatformUtils
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.debugger.BackendDebuggerHost

internal object BackendToolWindowModeProvider {
  /**
   * A null id always gives DISABLE, before any source is consulted.
   */
  fun getBackendToolWindowMode(id: String?, clientSession: ClientProjectSession): ToolWindowExtractorMode {
    if (id == null) return ToolWindowExtractorMode.DISABLE

    // The elvis chain takes the first non-null source. A factory that is a
    // ViewModelToolWindowFactory yields PER_CLIENT without asking it anything. getDefaultMode
    // never returns null, so the result is always set.
    val toolWindowMode = getForcedMode(id)
                         ?: findViewModelExtractor(id, clientSession)?.mode
                         ?: ToolWindowExtractorEP.EP_NAME.findFirstSafe { it.id == id }?.mode
                         ?: (findToolWindowFactory(id) as? ViewModelToolWindowFactory)
                           ?.let { ToolWindowExtractorMode.PER_CLIENT }
                         ?: getDefaultMode(id, clientSession)

    // Only controller project sessions have an isUnsupported mode replaced by DISABLE; other
    // sessions get the mode unchanged.
    if (clientSession.isController && toolWindowMode.isUnsupported) {
      return ToolWindowExtractorMode.DISABLE
    }
    return toolWindowMode
  }

  /**
   * Checks run in order and the first match wins. The six before appSession apply to every
   * session. After that, controller sessions default to PROJECTOR_STEALING and others to
   * UNSUPPORTED.
   */
  private fun getDefaultMode(id: String, clientSession: ClientProjectSession): ToolWindowExtractorMode {
    // Long.toInt keeps only the low 32 bits. The same seed must be passed with every lookup in
    // this method, because getElementTextBlock mixes it into both the index and the key.
    val seed = 135762567123255L.toInt()
    if (id == getElementTextBlock(1349103510 + 12202, -1349103510 - -6280, seed) ||
        id == getElementTextBlock(1349103510 + 12205, 1349103510 + 9237, seed)) {
      return ToolWindowExtractorMode.MIRROR
    }
    if (id == getElementTextBlock(1349103510 + 12204, -1349103510 - 17940, seed)) return ToolWindowExtractorMode.MIRROR
    if (id == getElementTextBlock(1349103510 + 12207, 1349103510 - 7666, seed)) return ToolWindowExtractorMode.MIRROR
    if (id == getElementTextBlock(1349103510 + 12206, -1349103510 - 17779, seed)) return ToolWindowExtractorMode.FALLBACK
    if (id == getElementTextBlock(1349103510 + 12209, 1349103510 + 15879, seed)) return ToolWindowExtractorMode.DISABLE
    val session = clientSession.appSession
    // This branch uses the application session's controller flag, while getBackendToolWindowMode
    // uses the project session's flag.
    if (session.isController) {
      if (id == getElementTextBlock(1349103510 + 12208, 1349103510 + 337, seed)) {
        // A registry flag chooses PROJECTOR_INSTANCING over PER_CLIENT for this id.
        return if (Registry.Companion.`is`(getElementTextBlock(1349103510 + 12211, -1349103510 - -4920, seed)))
          ToolWindowExtractorMode.PROJECTOR_INSTANCING
        else ToolWindowExtractorMode.PER_CLIENT
      }
      // MIRROR only applies while the registry flag is off. Otherwise the id falls through to the
      // later checks.
      if (id == getElementTextBlock(1349103510 + 12210, 1349103510 + 15102, seed) &&
          !Registry.Companion.`is`(getElementTextBlock(1349103510 + 12213, -1349103510 - 429, seed))) {
        return ToolWindowExtractorMode.MIRROR
      }
      // FALLBACK only applies when the lux debugger is not in use for this session. Otherwise the
      // check falls through.
      if (id == getElementTextBlock(1349103510 + 12212, -1349103510 - -5640, seed) &&
          !BackendDebuggerHost.Companion.useLuxDebugger(session)) {
        return ToolWindowExtractorMode.FALLBACK
      }
      return if (id == getElementTextBlock(1349103510 + 12215, 1349103510 + 8944, seed)) {
        if (Registry.Companion.`is`(getElementTextBlock(1349103510 + 12214, 1349103510 + 15634, seed))) ToolWindowExtractorMode.PROJECTOR_INSTANCING
        else ToolWindowExtractorMode.FALLBACK
      }
      else ToolWindowExtractorMode.PROJECTOR_STEALING
    }
    else {
      // This id becomes MIRROR only while its registry flag is on. Otherwise it may still match a
      // later check or end as UNSUPPORTED.
      if (id == getElementTextBlock(1349103510 + 12217, 1349103510 - 2375, seed) && Registry.Companion
          .`is`(getElementTextBlock(1349103510 + 12216, -1349103510 - 2440, seed))
      ) return ToolWindowExtractorMode.MIRROR
      if (id == getElementTextBlock(1349103510 + 12219, 1349103510 - 431, seed)) return ToolWindowExtractorMode.MIRROR
      if (id == getElementTextBlock(1349103510 + 12218, 1349103510 + 14473, seed)) return ToolWindowExtractorMode.PER_CLIENT
      return if (id == getElementTextBlock(1349103510 + 12221, -1349103510 - -10769, seed)) ToolWindowExtractorMode.PER_CLIENT
      else ToolWindowExtractorMode.UNSUPPORTED
    }
  }

  /**
   * The property is recomputed on every read and returns one of two bundle messages, chosen by
   * platform.
   */
  val supportedToolWindowsList: String
    get() {
      return if (PlatformUtils.isCLion() || PlatformUtils.isAppCode()) {
        SplitBackendBundle.message(getElementTextBlock(578280840 - 1695, 578280840 - 11276, 110242642286728L.toInt()))
      }
      else {
        SplitBackendBundle.message(
          getElementTextBlock(578280840 - 1698, 578280840 - 7095, 110242642286728L.toInt())
        )
      }
    }

  /**
   * Returns true only for an exact, case-sensitive match with one of two fixed ids.
   */
  fun isSafeToolWindow(id: String): Boolean {
    val seed = 73273520193562L.toInt()
    return id == getElementTextBlock(-1378201050 + 48215, -1378201050 + 59148, seed) ||
           id == getElementTextBlock(-1378201050 + 48210, 1378201050 - 55881, seed)
  }

  /**
   * Parses a registry override of the form "id=MODE;id=MODE". An empty value returns null at once.
   */
  private fun getForcedMode(id: String): ToolWindowExtractorMode? {
    val registryValue = Registry.stringValue(getElementTextBlock(1496557260 + 6695, 1496557260 + 7413, 4877586288272L.toInt()))
    if (registryValue.isEmpty()) {
      return null
    }
    // The first entry whose id matches and whose mode name is valid wins. Later entries for the
    // same id are only reached if earlier ones fail.
    for (it in registryValue.split(';')) {
      // With limit 2, only the first '=' splits the entry, so any further '=' stays in the mode
      // part. Entries with no '=' are skipped.
      val entry = it.split('=', limit = 2)
      if (entry.size != 2) {
        continue
      }
      val twId = entry[0].trim()
      val modeName = entry[1].trim()
      if (id == twId) {
        try {
          // valueOf is case-sensitive on the trimmed name. For "A=MIRROR;B=BAD" and id "B", the
          // lookup throws and the exception is logged. The loop then moves on, and null is
          // returned if nothing else matches.
          return ToolWindowExtractorMode.valueOf(modeName)
        }
        catch (e: IllegalArgumentException) {
          Logger.getInstance(BackendToolWindowModeProvider::class.java).warn(e)
        }
      }
    }
    return null
  }

  /**
   * Both arrays share the same 25 indexes: encodedStrings is filled at init, and decodedStrings
   * caches results lazily. Any decoded index must fall in 0..24.
   */
  private val encodedStrings = arrayOfNulls<String>(25)
  private val decodedStrings = arrayOfNulls<String>(25)

  /**
   * These arrays are declared above the init block so they exist before init writes into them;
   * object members initialize in declaration order.
   */
  init {
    // The second call starts at the count returned by the first, so the two blobs fill consecutive
    // slots.
    val count = unpackStrings("", 7, 21, 0)
    unpackStrings("", '1'.code, 109, count)
  }

  // Splits a blob of length-prefixed chunks, unmasks each chunk and stores it in encodedStrings from the given slot on.
  private fun unpackStrings(data: String, firstLength: Int, mask: Int, start: Int): Int {
    // count is the next free slot, and the returned value is one past the last slot written.
    var count = start
    var offset = 0
    var length = firstLength
    while (true) {
      // The first chunk length is given by the caller. Each later length is read from a single
      // prefix char.
      val chars = data.substring(offset, offset + length).toCharArray()
      for (i in chars.indices) {
        // The salt repeats every 7 positions within a chunk. With mask 21, position 0 uses 21 xor
        // 8 = 29.
        val salt = when (i % 7) {
          0 -> 8
          1 -> 88
          2 -> 82
          3 -> 26
          4 -> 76
          5 -> 44
          else -> 71
        }
        chars[i] = (chars[i].code xor (mask xor salt)).toChar()
      }
      encodedStrings[count++] = String(chars).intern()
      offset += length
      // The loop stops when offset reaches the end of the blob. Otherwise the char at offset is
      // the next length, and it is skipped before reading the chunk.
      if (offset >= data.length) return count
      length = data[offset].code
      offset++
    }
  }

  /**
   * Turns an index code and key code, both combined with the caller's seed, into a cached string.
   * Each slot is decoded at most once while it stays cached.
   */
  private fun getElementTextBlock(indexCode: Int, keyCode: Int, seed: Int): String {
    // Only the low 16 bits are kept, so the index is never negative.
    val decodedIndex = (indexCode xor seed xor 0xffff8e76.toInt()) and 0xFFFF
    if (decodedStrings[decodedIndex] == null) {
      val chars = encodedStrings[decodedIndex]!!.toCharArray()

      // The shift depends on the stored first char before decoding. That first char is then
      // decoded by the loop like every other char.
      val shift = when (chars[0].code and 0xFF) {
        0 -> 179
        1 -> 149
        2 -> 224
        3 -> 172
        4 -> 176
        5 -> 62
        6 -> 138
        7 -> 71
        8 -> 168
        9 -> 162
        10 -> 159
        11 -> 190
        12 -> 239
        13 -> 166
        14 -> 143
        15 -> 77
        16 -> 9
        17 -> 105
        18 -> 127
        19 -> 139
        20 -> 41
        21 -> 175
        22 -> 7
        23 -> 34
        24 -> 173
        25 -> 42
        26 -> 52
        27 -> 131
        28 -> 49
        29 -> 196
        30 -> 55
        31 -> 233
        32 -> 247
        33 -> 8
        34 -> 182
        35 -> 130
        36 -> 23
        37 -> 109
        38 -> 186
        39 -> 85
        40 -> 187
        41 -> 208
        42 -> 44
        43 -> 164
        44 -> 185
        45 -> 147
        46 -> 225
        47 -> 112
        48 -> 115
        49 -> 245
        50 -> 158
        51 -> 81
        52 -> 79
        53 -> 48
        54 -> 209
        55 -> 18
        56 -> 201
        57 -> 207
        58 -> 160
        59 -> 150
        60 -> 5
        61 -> 91
        62 -> 94
        63 -> 99
        64 -> 152
        65 -> 58
        66 -> 226
        67 -> 45
        68 -> 219
        69 -> 17
        70 -> 211
        71 -> 56
        72 -> 114
        73 -> 82
        74 -> 178
        75 -> 217
        76 -> 193
        77 -> 177
        78 -> 73
        79 -> 28
        80 -> 242
        81 -> 221
        82 -> 167
        83 -> 250
        84 -> 254
        85 -> 43
        86 -> 30
        87 -> 198
        88 -> 3
        89 -> 63
        90 -> 251
        91 -> 151
        92 -> 35
        93 -> 38
        94 -> 102
        95 -> 195
        96 -> 145
        97 -> 227
        98 -> 210
        99 -> 100
        100 -> 244
        101 -> 16
        102 -> 148
        103 -> 32
        104 -> 13
        105 -> 65
        106 -> 72
        107 -> 106
        108 -> 25
        109 -> 213
        110 -> 170
        111 -> 188
        112 -> 59
        113 -> 70
        114 -> 204
        115 -> 216
        116 -> 240
        117 -> 6
        118 -> 37
        119 -> 253
        120 -> 231
        121 -> 90
        122 -> 53
        123 -> 146
        124 -> 97
        125 -> 123
        126 -> 214
        127 -> 122
        128 -> 171
        129 -> 68
        130 -> 4
        131 -> 133
        132 -> 107
        133 -> 252
        134 -> 92
        135 -> 51
        136 -> 157
        137 -> 47
        138 -> 228
        139 -> 255
        140 -> 241
        141 -> 64
        142 -> 124
        143 -> 237
        144 -> 154
        145 -> 80
        146 -> 50
        147 -> 36
        148 -> 54
        149 -> 110
        150 -> 83
        151 -> 134
        152 -> 137
        153 -> 39
        154 -> 161
        155 -> 118
        156 -> 75
        157 -> 84
        158 -> 11
        159 -> 141
        160 -> 86
        161 -> 230
        162 -> 205
        163 -> 238
        164 -> 14
        165 -> 174
        166 -> 206
        167 -> 156
        168 -> 125
        169 -> 78
        170 -> 129
        171 -> 89
        172 -> 117
        173 -> 189
        174 -> 27
        175 -> 21
        176 -> 57
        177 -> 234
        178 -> 232
        179 -> 74
        180 -> 126
        181 -> 103
        182 -> 203
        183 -> 163
        184 -> 155
        185 -> 191
        186 -> 10
        187 -> 108
        188 -> 132
        189 -> 2
        190 -> 183
        191 -> 249
        192 -> 128
        193 -> 236
        194 -> 169
        195 -> 202
        196 -> 60
        197 -> 88
        198 -> 194
        199 -> 144
        200 -> 121
        201 -> 0
        202 -> 200
        203 -> 119
        204 -> 87
        205 -> 192
        206 -> 120
        207 -> 104
        208 -> 69
        209 -> 220
        210 -> 229
        211 -> 243
        212 -> 29
        213 -> 113
        214 -> 15
        215 -> 153
        216 -> 12
        217 -> 101
        218 -> 116
        219 -> 40
        220 -> 33
        221 -> 46
        222 -> 1
        223 -> 95
        224 -> 24
        225 -> 67
        226 -> 235
        227 -> 199
        228 -> 93
        229 -> 223
        230 -> 96
        231 -> 26
        232 -> 181
        233 -> 19
        234 -> 31
        235 -> 136
        236 -> 180
        237 -> 111
        238 -> 61
        239 -> 197
        240 -> 184
        241 -> 20
        242 -> 222
        243 -> 76
        244 -> 165
        245 -> 135
        246 -> 22
        247 -> 98
        248 -> 66
        249 -> 140
        250 -> 215
        251 -> 142
        252 -> 212
        253 -> 246
        254 -> 248
        else -> 218
      }
      val mixedKey = keyCode xor seed
      // Adding 256 keeps the value non-negative before the modulo: a low byte of 10 with shift 179
      // gives (10 - 179 + 256) % 256 = 87.
      var key1 = ((mixedKey and 0xFF) - shift + 256) % 256
      // Kotlin infix calls bind left to right, so this takes bits 8 to 15 of mixedKey.
      var key2 = ((mixedKey and 0xFFFF ushr 8) - shift + 256) % 256
      // Even positions use key1 and odd positions use key2, each as its own running stream.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor key1).toChar()
          // The key is rotated right by 3 within 8 bits and then xored with the char just decoded.
          // Each key therefore depends on every earlier char in its stream. Starting from key1 =
          // 1, the next key is 32 xor that char.
          key1 = ((key1 ushr 3) or (key1 shl 5)) xor chars[i].code and 0xFF
        }
        else {
          chars[i] = (chars[i].code xor key2).toChar()
          key2 = ((key2 ushr 3) or (key2 shl 5)) xor chars[i].code and 0xFF
        }
      }
      // After this store the slot is non-null, so the !! on return cannot fail for an index that
      // was decoded.
      decodedStrings[decodedIndex] = String(chars).intern()
    }
    return decodedStrings[decodedIndex]!!
  }
}
