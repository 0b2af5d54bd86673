/*
 * Turns the caches of a suspending action update session into models for a remote client. Cached
 * presentations become id/presentation pairs, cached child lists become group/children pairs, and
 * inline actions attached to presentations are collected in a third list. Each action's id comes
 * from BackendActionIdProvider, then from its merge id, then from a per-session dynamic id. Groups
 * seen only through their children get their presentations computed concurrently afterwards, and
 * when a target group is given, an empty or incomplete result is logged as an error. String
 * literals are kept in an encoded table that is unpacked once and decoded lazily per index into a
 * shared cache.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.EmptyAction
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.actionSystem.ex.ActionUtil
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSessionInternal
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehavior
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.actionSystem.remoting.ActionWithMergeId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.Key
import com.jetbrains.rd.actions.DynamicActionsIdHolder
import com.jetbrains.rd.actions.toModel
import com.jetbrains.rd.ide.model.ActionIdAndPresentationModel
import com.jetbrains.rd.ide.model.GroupIdAndChildrenModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Its low 32 bits are the salt that the top-level initializers pass to decryptString; the
 * functions below shadow it with their own local values.
 */
private val stringKey: Long = 34332253187691

/**
 * Built once when this file's class is initialized; decryptString indexes into it, so the order of
 * entries fixes which index yields which string.
 */
private val encryptedStrings: Array<String> = decodeStringTable()

/**
 * Lazily filled cache parallel to encryptedStrings, sized for the same 17 entries; a null slot
 * means that index has not been decoded yet.
 */
private val decryptedStrings: Array<String?> = arrayOfNulls(17)

/**
 * Public and shared by this file's error reporting; it is created for BackendAsyncActionHost, so
 * messages are logged under that class's category.
 */
val LOG: Logger = Logger.getInstance(BackendAsyncActionHost::class.java)

/**
 * The key name is decoded during initialization, which needs encryptedStrings and decryptedStrings
 * to exist first; their earlier declarations guarantee that in Kotlin's top-level initialization
 * order.
 */
internal val CompositeIdWrapperGroupKey: Key<List<AnAction>> =
        com.intellij.openapi.util.Key.create(decryptString(1715313090 + (-6151).toChar().code, -1715313090 + -((-54).toChar().code), stringKey.toInt()))

/**
 * Returns presentations, group children and inline-action lists, in that order. The session must
 * be a ComponentManagerEx and the update session a SuspendingUpdateSessionInternal, or the casts
 * throw. Entries are listed in visit order, so a group with both kinds of cached entry appears
 * once in each of the first two lists.
 */
suspend fun dumpUpdateSessionCaches(
        updateSession: SuspendingUpdateSession,
        session: ClientAppSession,
        converter: BackendActionConverter,
        options: BackendActionConverter.Options,
        targetGroup: ActionGroup?
): Triple<List<ActionIdAndPresentationModel>, List<GroupIdAndChildrenModel>, List<GroupIdAndChildrenModel>> {
    // Fetched once before the visit; the holder is the last fallback for ids and is consulted only
    // when neither the provider nor a merge id gives one.
    val dynamicIdsHolder = (session as ComponentManagerEx).getServiceAsync(DynamicActionsIdHolder::class.java)
    // Ids that already have a cached presentation; the group pass below uses it to skip them.
    val presentationSet = HashSet<String>()
    // Maps a group id to the action whose children were cached, so its presentation can still be
    // computed and the target check can test membership; a later action with the same id replaces
    // the earlier one.
    val childrenMap = HashMap<String, AnAction>()
    val presentationResult = ArrayList<ActionIdAndPresentationModel>()
    val childrenResult = ArrayList<GroupIdAndChildrenModel>()
    // One entry per cached presentation that carries inline actions, keyed by the owning action's
    // id.
    val inlineActions = ArrayList<GroupIdAndChildrenModel>()

    // Collect cached presentations and children of the session, skipping frontend-only actions
    (updateSession as SuspendingUpdateSessionInternal).visitCaches { action: AnAction, key: String, value: Any ->
        val stringKey: Long = 79715269941073

        // Separators, empty actions and composite wrappers are skipped completely, so they never
        // get ids or models here.
        if (action is Separator || action is EmptyAction || action is CompositeIdWrapperGroup) return@visitCaches
        val spec = action as? ActionRemoteBehaviorSpecification
        val behavior = spec?.behavior
        // Frontend-only actions are left out; a missing spec or behavior counts as not
        // frontend-only.
        if (behavior == ActionRemoteBehavior.FrontendOnly) return@visitCaches
        var id: String? = BackendActionIdProvider.getId(action, session)
        // Fallback order: provider id, then the merge id if the action implements
        // ActionWithMergeId and it is non-null, then a dynamic id.
        id = id ?: (action as? ActionWithMergeId)?.mergeId ?: dynamicIdsHolder.getOrCreateId(action)
        val id1: String = id
        // The key selects the kind of cached value; this branch casts it to Presentation, and keys
        // matching neither branch are ignored.
        if (key == decryptString(-676976550 - -((-12245).toChar().code), -676976550 - -((-18103).toChar().code), stringKey.toInt())) {
            val presentation = value as Presentation
            val s = action
            val model = presentation.toModel(s)
            presentationResult.add(ActionIdAndPresentationModel(id1, model))
            // Recorded so the group pass below does not compute a second presentation for this id.
            presentationSet.add(id1)
            // Without the inline-actions client property the entry ends here; with it, inline
            // actions the converter returns null for are dropped.
            val inline = presentation.getClientProperty(ActionUtil.INLINE_ACTIONS) ?: return@visitCaches
            val models = inline.mapNotNull { converter.createModel(it, options) }
            inlineActions.add(GroupIdAndChildrenModel(id1, models))
        } else if (key == decryptString(-676976550 - -((-12248).toChar().code), -676976550 - -23671, stringKey.toInt())) {
            // Unchecked cast: the value under this key is taken to be the group's child list.
            val list = value as List<AnAction>
            // Frontend-only children and children the converter returns null for are both dropped,
            // so a group whose children are all dropped still gets an entry with an empty list.
            val children = list.mapNotNull {
                val spec1 = it as? ActionRemoteBehaviorSpecification
                val b1 = spec1?.behavior
                if (b1 == ActionRemoteBehavior.FrontendOnly) null else converter.createModel(it, options)
            }
            childrenResult.add(GroupIdAndChildrenModel(id1, children))
            childrenMap[id1] = action
        }
    }

    // Groups that have children but no cached presentation get their presentation computed here
    coroutineScope {
        // Groups that already have a presentation are skipped; for example, children cached for
        // ids A and B with only A's presentation cached start one async call, for B. The calls run
        // concurrently, and a failure in one cancels the rest and propagates out of
        // coroutineScope.
        val presentationsForGroups = childrenResult.filter { it.id !in presentationSet }.map { model ->
            async {
                // getValue cannot miss here, because every id in childrenResult was also put into
                // childrenMap in the same branch.
                val action = childrenMap.getValue(model.id)
                ActionIdAndPresentationModel(model.id, updateSession.presentation(action).toModel(action))
            }
        }.awaitAll()
        // Added after awaitAll, in the order of childrenResult, so computed presentations follow
        // all cached ones.
        presentationResult.addAll(presentationsForGroups)
    }
    // The check only logs; the returned lists are the same either way.
    if (targetGroup != null) {
        checkResultForTargetGroup(targetGroup, session, presentationResult, childrenResult, childrenMap)
    }
    return Triple(presentationResult, childrenResult, inlineActions)
}

/**
 * Logs an error when nothing was collected for the requested group, or names the requested groups
 * whose children were not cached. The lists are passed as mutable, but only read.
 */
private fun checkResultForTargetGroup(
        targetGroup: ActionGroup,
        session: ClientAppSession,
        presentations: MutableList<ActionIdAndPresentationModel>,
        children: MutableList<GroupIdAndChildrenModel>,
        childrenMap: HashMap<String, AnAction>
) {
    val stringKey: Long = 34540347190412

    if (presentations.isEmpty() && children.isEmpty()) {
        // A composite wrapper is reported by its own id, and any other group by its provider id.
        val id = (targetGroup as? CompositeIdWrapperGroup)?.id ?: BackendActionIdProvider.getId(targetGroup, session)
        // The message is built from decoded fragments around the group's class name and id.
        LOG.error(decryptString(-220197600 - 2512, 220197600 + 2880, stringKey.toInt()) + targetGroup.javaClass.name + decryptString(-220197600 - 2505, -220197600 - 109, stringKey.toInt()) + id)
    } else {
        // Report target groups whose children were not collected
        val groupsWithoutChildren = ((targetGroup as? CompositeIdWrapperGroup)?.actions ?: listOf(targetGroup)).asSequence().filterIsInstance<ActionGroup>()
        val s = groupsWithoutChildren.mapNotNull {
            val id = BackendActionIdProvider.getId(it, session)
            // An id is kept only when no children were stored for it; for example, wrapped groups
            // X and Y where only X's children were cached yields just Y's id.
            id.takeIf { childrenMap[id] == null }
        }.joinToString(decryptString(-220197600 - 2507, -220197600 - -11310, stringKey.toInt()))
        // Nothing is logged when every requested group was found.
        if (s.isNotEmpty()) {
            LOG.error(decryptString(-220197600 - 2508, -220197600 - -23395, stringKey.toInt()) + s)
        }
    }
}

/**
 * Entries are appended in chunk order across the two calls, which fixes the index of each decoded
 * string.
 */
private fun decodeStringTable(): Array<String> {
    val table = ArrayList<String>(17)
    unpackChunks("", 87, 103, table)
    unpackChunks("", 26, 121, table)
    return table.toTypedArray()
}

// Each chunk after the first is preceded by a char holding its length
private fun unpackChunks(packed: String, firstLength: Int, seed: Int, out: MutableList<String>) {
    // The first chunk's length is passed in, because no length char precedes it.
    var chunkLength = firstLength
    // Starts at -1 so the increment at the top of the loop lands on 0 for the first chunk, and
    // afterwards steps over each length char.
    var position = -1
    while (true) {
        position++
        val chars = packed.substring(position, position + chunkLength).toCharArray()
        for (j in chars.indices) {
            // The mask cycles with period 7 over positions within a chunk and is combined with the
            // seed; for seed 103 at position 0 it gives 103 xor 99 = 4. Xor is its own inverse, so
            // one pass restores each char.
            val mask = when (j % 7) {
                0 -> 99
                1 -> 3
                2 -> 100
                3 -> 74
                4 -> 62
                5 -> 36
                else -> 73
            }
            chars[j] = (chars[j].code xor (seed xor mask)).toChar()
        }
        // Interned so that equal decoded strings share one instance.
        out.add(String(chars).intern())
        position += chunkLength
        // Stops once the end of the packed string is reached, so no length char is read past it.
        if (position >= packed.length) break
        // The char's code is the length of the next chunk.
        chunkLength = packed[position].code
    }
}

private fun decryptString (indexCode: Int, keyCode: Int, salt: Int): String {
    // Only the low 16 bits of indexCode xor salt xor the constant pick the slot, so callers pass
    // the index in this encoded form; a slot of 17 or more throws.
    val index = ((indexCode xor salt xor 0xffffefdf.toInt()) and 0xffff)
    // Each slot is decoded only once; later calls return the cached string.
    if (decryptedStrings[index] == null) {
        val cs = encryptedStrings[index].toCharArray()
        // The low byte of the first encoded char picks a base from a 256-entry substitution table;
        // values 0 through 254 are listed and 255 falls to else.
        val base = (when ((cs[0].code and 0xff)) {
            0 -> 225
            1 -> 16
            2 -> 179
            3 -> 75
            4 -> 188
            5 -> 222
            6 -> 10
            7 -> 69
            8 -> 198
            9 -> 23
            10 -> 232
            11 -> 45
            12 -> 67
            13 -> 73
            14 -> 21
            15 -> 85
            16 -> 195
            17 -> 136
            18 -> 112
            19 -> 120
            20 -> 48
            21 -> 191
            22 -> 135
            23 -> 15
            24 -> 141
            25 -> 150
            26 -> 33
            27 -> 55
            28 -> 187
            29 -> 78
            30 -> 167
            31 -> 123
            32 -> 248
            33 -> 79
            34 -> 24
            35 -> 252
            36 -> 25
            37 -> 56
            38 -> 30
            39 -> 174
            40 -> 211
            41 -> 254
            42 -> 212
            43 -> 164
            44 -> 102
            45 -> 255
            46 -> 199
            47 -> 121
            48 -> 251
            49 -> 178
            50 -> 95
            51 -> 91
            52 -> 109
            53 -> 38
            54 -> 94
            55 -> 103
            56 -> 131
            57 -> 19
            58 -> 163
            59 -> 54
            60 -> 144
            61 -> 231
            62 -> 118
            63 -> 146
            64 -> 3
            65 -> 184
            66 -> 238
            67 -> 147
            68 -> 80
            69 -> 151
            70 -> 161
            71 -> 194
            72 -> 173
            73 -> 13
            74 -> 71
            75 -> 183
            76 -> 159
            77 -> 26
            78 -> 204
            79 -> 87
            80 -> 126
            81 -> 72
            82 -> 224
            83 -> 93
            84 -> 205
            85 -> 44
            86 -> 220
            87 -> 77
            88 -> 111
            89 -> 114
            90 -> 229
            91 -> 142
            92 -> 68
            93 -> 82
            94 -> 153
            95 -> 223
            96 -> 190
            97 -> 242
            98 -> 168
            99 -> 105
            100 -> 62
            101 -> 171
            102 -> 218
            103 -> 155
            104 -> 210
            105 -> 245
            106 -> 36
            107 -> 149
            108 -> 90
            109 -> 130
            110 -> 137
            111 -> 83
            112 -> 180
            113 -> 237
            114 -> 65
            115 -> 181
            116 -> 215
            117 -> 241
            118 -> 57
            119 -> 154
            120 -> 35
            121 -> 7
            122 -> 52
            123 -> 4
            124 -> 233
            125 -> 158
            126 -> 200
            127 -> 227
            128 -> 86
            129 -> 202
            130 -> 46
            131 -> 177
            132 -> 2
            133 -> 66
            134 -> 98
            135 -> 129
            136 -> 250
            137 -> 219
            138 -> 115
            139 -> 20
            140 -> 110
            141 -> 175
            142 -> 230
            143 -> 51
            144 -> 148
            145 -> 61
            146 -> 207
            147 -> 84
            148 -> 240
            149 -> 89
            150 -> 100
            151 -> 124
            152 -> 53
            153 -> 96
            154 -> 12
            155 -> 5
            156 -> 243
            157 -> 132
            158 -> 9
            159 -> 37
            160 -> 221
            161 -> 201
            162 -> 41
            163 -> 40
            164 -> 88
            165 -> 244
            166 -> 249
            167 -> 125
            168 -> 59
            169 -> 34
            170 -> 166
            171 -> 119
            172 -> 18
            173 -> 208
            174 -> 239
            175 -> 11
            176 -> 156
            177 -> 169
            178 -> 127
            179 -> 217
            180 -> 172
            181 -> 122
            182 -> 162
            183 -> 107
            184 -> 32
            185 -> 27
            186 -> 60
            187 -> 81
            188 -> 43
            189 -> 8
            190 -> 189
            191 -> 47
            192 -> 228
            193 -> 216
            194 -> 145
            195 -> 31
            196 -> 116
            197 -> 134
            198 -> 58
            199 -> 253
            200 -> 0
            201 -> 192
            202 -> 140
            203 -> 214
            204 -> 104
            205 -> 226
            206 -> 106
            207 -> 70
            208 -> 160
            209 -> 6
            210 -> 29
            211 -> 50
            212 -> 193
            213 -> 186
            214 -> 22
            215 -> 157
            216 -> 176
            217 -> 108
            218 -> 1
            219 -> 170
            220 -> 185
            221 -> 213
            222 -> 14
            223 -> 138
            224 -> 76
            225 -> 152
            226 -> 128
            227 -> 92
            228 -> 235
            229 -> 49
            230 -> 113
            231 -> 39
            232 -> 203
            233 -> 246
            234 -> 206
            235 -> 101
            236 -> 97
            237 -> 64
            238 -> 117
            239 -> 209
            240 -> 196
            241 -> 42
            242 -> 197
            243 -> 139
            244 -> 143
            245 -> 234
            246 -> 165
            247 -> 236
            248 -> 99
            249 -> 28
            250 -> 247
            251 -> 17
            252 -> 74
            253 -> 182
            254 -> 133
            else -> 63
        })
        // Both key bytes come from keyCode xor salt: the low byte seeds even positions and the
        // next byte odd positions, each minus base and wrapped into 0..255; for example a byte of
        // 10 with base 45 gives -35, then 221.
        var evenKey = ((keyCode xor salt) and 0xff) - base
        if (evenKey < 0) evenKey += 256
        var oddKey = (((keyCode xor salt) and 0xffff) ushr 8) - base
        if (oddKey < 0) oddKey += 256
        // Each char is xored with its parity's key; that key is then rotated right by 3 within 8
        // bits and mixed with the decoded char, so every char depends on all earlier chars of the
        // same parity. The first char, which chose the base, is decoded too.
        for (position in cs.indices) {
            val c = cs[position]
            if (position % 2 == 0) {
                cs[position] = (c.code xor evenKey).toChar()
                evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor cs[position].code) and 0xff
            } else {
                cs[position] = (c.code xor oddKey).toChar()
                oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor cs[position].code) and 0xff
            }
        }
        // Interned and cached so repeated calls with the same index return the same instance.
        decryptedStrings[index] = String(cs).intern()
    }
    // Never null here, because the slot was either already filled or filled just above.
    return decryptedStrings[index]!!
}
