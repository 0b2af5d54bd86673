/*
 * Mirrors the IDE's command and undo events for one project into the patch engine of every remote
 * client session, so each client gets command boundaries and undoable-action records. A command
 * start opens an accumulating engine session through withStartSession. Undoable-action and
 * command-finish callbacks then push RdCmdItem changes into whichever engine session is current,
 * and withCloseSession closes it after the finish marker. The order matters: except at start,
 * withSession skips any client whose engine has no current session, so items sent before a start
 * or after a close are dropped for that client. String constants come from decryptString, which
 * decodes a table entry once and caches it.
 */
package com.jetbrains.rdserver.undo

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.command.UndoConfirmationPolicy
import com.intellij.openapi.command.impl.UndoSpy
import com.intellij.openapi.command.impl.UndoableActionType
import com.intellij.openapi.command.undo.DocumentReference
import com.intellij.openapi.command.undo.UndoManager
import com.intellij.openapi.command.undo.UndoableAction
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.actionSystem.DocCommandGroupId
import com.intellij.openapi.editor.actions.EditorActionUtil
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.TextEditor
import com.intellij.openapi.project.Project
import com.intellij.util.getApplication
import com.jetbrains.rd.ide.model.RdCmdGroupId
import com.jetbrains.rd.ide.model.RdCmdItem
import com.jetbrains.rd.ide.model.RdDelGroupId
import com.jetbrains.rd.ide.model.RdDocGroupId
import com.jetbrains.rd.ide.model.RdEdtGroupId
import com.jetbrains.rd.ide.model.RdIntGroupId
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorFinish
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorStart
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorUpdate
import com.jetbrains.rd.ide.model.RdPatchItem
import com.jetbrains.rd.ide.model.RdPatchUndoableActionUpdate
import com.jetbrains.rd.ide.model.RdStringGroupId
import com.jetbrains.rd.ide.model.RdTrnspGroupId
import com.jetbrains.rd.ide.model.RdUndoGroupId
import com.jetbrains.rd.ide.requests.RdPatchEngine
import com.jetbrains.rd.platform.getOrCreateRdProjectId
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.daemon.BackendMarkupSuppressors
import com.jetbrains.rdserver.editors.textControlId
import com.jetbrains.rdserver.requests.BackendPatchEngineHost
import com.jetbrains.rdserver.requests.getEngine
import com.jetbrains.rdserver.vfs.bind

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Experimental
class BackendUndoSpy(private val project: Project) : UndoSpy {


    /**
     * The spy sees commands from every project, so events for any other project are ignored first.
     */
    override fun commandStarted(project: Project?, undoConfirmationPolicy: UndoConfirmationPolicy) {
        if (this.project != project || isUndoRedoBackendFirstInProgress()) return
        // A missing command name becomes empty text; otherwise the concatenation below would put
        // the word null into the session name and the descriptor.
        val commandName = CommandProcessor.getInstance().currentCommandName ?: ""
        withStartSession(decryptString(-1645977060 - -(-19819).toChar().code, 1645845990 + (-236).toChar().code, 125612259459715L.toInt()) + commandName) { session ->
            val projectId = project.getOrCreateRdProjectId()
            // Only transparent actions get a group at start. Every other command starts with a
            // null group, and commandFinished sends the real group once it is known.
            val groupId = if (CommandProcessor.getInstance().isUndoTransparentActionInProgress) RdTrnspGroupId() else null
            val start = RdPatchCmdDescriptorStart(decryptString(1699584690 - 2008, 1699584690 - 6018, 90364412314848L.toInt()) + commandName, groupId, projectId)
            // This runs inside the withStartSession block after openAccumulatingSession, so the
            // start item lands in the newly opened engine session.
            session.pushChange(RdCmdItem(start))
        }
    }

    override fun commandFinished(project: Project?, commandName: String?, commandGroupId: Any?, isTransparent: Boolean) {
        if (this.project != project || isUndoRedoBackendFirstInProgress()) return
        // The session name here uses the processor's current command name, while the update
        // descriptor uses the commandName argument. A null in either is concatenated as the text
        // null.
        val commandNameLocal = CommandProcessor.getInstance().currentCommandName
        withCloseSession(decryptString(1148042130 - (-29362).toChar().code, 1148042130 - 24351, 54922893785201L.toInt()) + commandNameLocal) { session ->
            val update = RdPatchCmdDescriptorUpdate(decryptString(-1822004070 - -(-30263).toChar().code, -1822004070 - -10187, 58348952690783L.toInt()) + commandName, session.getGroupId(commandGroupId, isTransparent), project.getOrCreateRdProjectId())
            // The update must come before the finish marker, and both must be pushed before
            // withCloseSession closes the engine session after this block returns.
            session.pushChange(RdCmdItem(update))
            session.pushChange(RdCmdItem(RdPatchCmdDescriptorFinish(project.getOrCreateRdProjectId())))
        }
    }

    override fun commandMergerFlushed(project: Project?) {
        // do nothing
    }

    override fun undoableActionAdded(project: Project?, action: UndoableAction, type: UndoableActionType) {
        if (this.project != project || isUndoRedoBackendFirstInProgress()) return
        withSession { session ->
            val list = action.affectedDocuments?.mapNotNull { docRef -> session.getFileId(docRef!!) }?.toList()

            // A null list, meaning the action reported no documents, is still sent. A list that
            // became empty is not. For example, two affected documents with only one mapped id
            // send a one-element list, while two unmapped documents send nothing.
            if (list == null || list.isNotEmpty()) {
                session.pushChange(
                    RdCmdItem(
                        RdPatchUndoableActionUpdate(
                            type.toString(),
                            list,
                            action.isGlobal,
                            project.getOrCreateRdProjectId()
                        )
                    )
                )
            }
        }
    }

    override fun undoRedoPerformed(project: Project?, editor: FileEditor?, isUndo: Boolean) {
        // Stops unless the event is for this project, isBackendFirstUndoSupported allows it, and
        // the undo manager is not already handling a frontend request.
        if (this.project != project || !isBackendFirstUndoSupported() || undoManager().isFrontendRequestProcessing) return
        val textControlId = (editor as? TextEditor)?.editor?.textControlId

        // A non-null editor that is not a text editor with a control id is skipped. A null editor
        // goes on with a null textControlId.
        if (editor != null && textControlId == null) return

        val projectId = project.getOrCreateRdProjectId()
        // The start and finish descriptors are pushed back to back, so the undo or redo travels as
        // one empty command tagged with RdUndoGroupId.
        withStartSession(decryptString(-1538106450 - 20935, -1538106450 - 18891, 15871442280401L.toInt())) { session ->
            val cmd = RdPatchCmdDescriptorStart("", RdUndoGroupId(textControlId, isUndo), projectId)
            session.pushChange(RdCmdItem(cmd))
            session.pushChange(RdCmdItem(RdPatchCmdDescriptorFinish(projectId)))
        }
        // The block is empty because the items were already pushed; this call only closes the
        // engine session on each client that has one.
        withCloseSession(decryptString(-1538106450 - 20936, -1538106450 - 8119, 15871442280401L.toInt())) {}
    }

    /**
     * File ids are resolved per client session by BackendUndoManager, so the same document can map
     * to a different id for each client.
     */
    private fun ClientAppSession.getFileId(docRef: DocumentReference) = undoManager().getFileId(this, docRef)

    /**
     * The checks run in this order, so a transparent command always reports RdTrnspGroupId
     * whatever its group object is. The edit and delete groups match by identity, not equality.
     */
    private fun ClientAppSession.getGroupId(commandGroupId: Any?, isTransparent: Boolean): RdCmdGroupId? {
        if (isTransparent) return RdTrnspGroupId()
        if (commandGroupId === EditorActionUtil.EDIT_COMMAND_GROUP) return RdEdtGroupId()
        if (commandGroupId === EditorActionUtil.DELETE_COMMAND_GROUP) return RdDelGroupId()

        if (commandGroupId is DocCommandGroupId) return null
        if (commandGroupId is String) return RdStringGroupId(commandGroupId)
        if (commandGroupId is Int) return RdIntGroupId(commandGroupId)
        if (commandGroupId is Document) return getDocumentGroupId(commandGroupId)
        return null
    }

    /**
     * Returns null when the document has no backing file or the file has no id bound for this
     * client session.
     */
    private fun ClientAppSession.getDocumentGroupId(document: Document): RdDocGroupId? {
        val file = FileDocumentManager.getInstance().getFile(document)
        if (file == null) return null
        val fileId = file.bind(this)
        if (fileId != null) return RdDocGroupId(fileId)
        return null
    }

    /**
     * Unlike the other helpers, this one reaches every remote session, including those with no
     * current engine session, because it is the one that opens them.
     */
    private fun withStartSession(name: String, block: (ClientAppSession) -> Unit) {
        withSession(true) { session ->
            val clientId = session.clientId
            val commandSessionName = decryptString(187299030 - (-29092).toChar().code, -187299030 - -(-6457).toChar().code, 24953572732996L.toInt()) + name +
                    decryptString(187299030 - (-29093).toChar().code, 187299030 - (-20727).toChar().code, 24953572732996L.toInt()) + clientId
            // With CoroutineStart.UNDISPATCHED the coroutine body runs at once on the calling
            // thread up to its first suspension, so the accumulating session is opened and block
            // runs before the caller returns.
            BackendPatchEngineHost.getInstance(session).scope
                .launch(Dispatchers.EDT + ClientId.coroutineContext(), CoroutineStart.UNDISPATCHED) {
                    val engine = session.getEngine()
                    val token = engine.openAccumulatingSession(true, commandSessionName, session)
                    block(session)
                    // Markup is suppressed under this lifetime while token.session.awaitCompleted
                    // waits. The finally block ends the suppression even if the wait fails or the
                    // coroutine is cancelled.
                    val lifetimeDef = LifetimeDefinition()
                    try {
                        BackendMarkupSuppressors.getInstance(session).globalSuppressor.suppress(lifetimeDef.lifetime, commandSessionName)
                        token.session.awaitCompleted()
                    } finally {
                        lifetimeDef.terminate()
                    }
                }
        }
    }

    /**
     * The block runs before closeCurrentSession so its items still reach the open session. The
     * close name is built from name and clientId, the same way withStartSession builds its session
     * name.
     */
    private fun withCloseSession(name: String, block: (ClientAppSession) -> Unit) {
        withSession { session ->
            block(session)
            session.getEngine().closeCurrentSession(
                decryptString(85850850 + (-24943).toChar().code, 85850850 + (-26769).toChar().code, 77124641836883L.toInt()) + name +
                        decryptString(85850850 + (-24944).toChar().code, -85850850 + -(-29074).toChar().code, 77124641836883L.toInt()) + session.clientId
            )
        }
    }


    /**
     * Iterates remote client sessions only. Unless isStart is set, it skips sessions whose
     * RdPatchEngine has no current session, so pushChange never targets a closed one.
     */
    private fun withSession(isStart: Boolean = false, block: (ClientAppSession) -> Unit) {
        ClientSessionsUtil.forEachSession(getApplication(), ClientKind.REMOTE) { session ->
            if (!isStart && (session.getEngine() as RdPatchEngine).currentSession == null) return@forEachSession
            block(session)
        }
    }

    /**
     * Appends the item to the current change scope of this client's engine; the callers only
     * invoke it where an engine session is open.
     */
    private fun ClientAppSession.pushChange(step: RdPatchItem) = getEngine().currentChangeScope.pushChange(step)

    private fun isBackendFirstUndoSupported(): Boolean {
        // backend-first undo is disabled
        return false
    }

    private fun isUndoRedoBackendFirstInProgress(): Boolean {
        return isBackendFirstUndoSupported() && (undoManager().isUndoInProgress ||
                undoManager().isRedoInProgress)
    }

    /**
     * The cast throws if the project's UndoManager is not a BackendUndoManager.
     */
    private fun undoManager() = UndoManager.getInstance(project) as BackendUndoManager

    companion object {
        // per-string key chosen by the first char of an encoded entry
        private val STRING_SHIFTS = intArrayOf(
            120, 112, 178, 187, 25, 22, 205, 215, 183, 255,
            134, 105, 184, 40, 61, 85, 236, 164, 252, 8,
            81, 153, 222, 129, 111, 208, 5, 213, 76, 133,
            21, 226, 63, 190, 77, 12, 188, 249, 165, 96,
            152, 130, 151, 217, 30, 118, 100, 116, 56, 250,
            237, 13, 68, 158, 209, 51, 79, 50, 119, 103,
            227, 113, 193, 182, 117, 24, 14, 15, 169, 137,
            98, 206, 241, 52, 95, 145, 154, 124, 55, 38,
            167, 203, 228, 123, 177, 122, 107, 210, 99, 75,
            45, 9, 195, 235, 144, 216, 88, 89, 155, 232,
            201, 69, 224, 47, 218, 60, 160, 64, 196, 94,
            162, 191, 172, 128, 163, 141, 33, 197, 150, 31,
            185, 159, 247, 4, 181, 19, 211, 200, 243, 84,
            135, 104, 16, 132, 142, 53, 1, 174, 230, 245,
            39, 26, 41, 246, 3, 234, 192, 101, 233, 189,
            93, 126, 90, 175, 0, 108, 204, 202, 242, 176,
            238, 74, 7, 171, 214, 67, 149, 139, 66, 168,
            23, 91, 92, 37, 97, 10, 106, 248, 194, 70,
            2, 136, 239, 42, 198, 83, 49, 121, 73, 36,
            146, 240, 127, 221, 231, 102, 54, 59, 251, 20,
            6, 114, 44, 65, 244, 34, 29, 80, 148, 179,
            18, 125, 147, 43, 82, 225, 138, 57, 219, 87,
            110, 27, 229, 62, 212, 207, 131, 180, 161, 143,
            72, 173, 115, 253, 35, 78, 199, 86, 166, 157,
            48, 223, 254, 170, 32, 28, 220, 58, 156, 186,
            71, 46, 140, 109, 17, 11
        )

        // keys applied by position while unpacking the encoded string table
        private val CHUNK_KEYS = intArrayOf(36, 107, 111, 104, 72, 15, 35)

        // encoded strings, unpacked from two length-prefixed blocks
        private val encodedStrings: Array<String?> = run {
            val table = arrayOfNulls<String>(20)
            var count = 0
            var data = ""
            var chunkLength = 7
            var pos = -1
            var key = 57
            var secondPart = false
            while (true) {
                pos++
                val chars = data.substring(pos, pos + chunkLength).toCharArray()
                for (j in chars.indices) {
                    chars[j] = (chars[j].code xor (key xor CHUNK_KEYS[j % 7])).toChar()
                }
                table[count++] = String(chars).intern()
                pos += chunkLength
                if (pos < data.length) {
                    chunkLength = data[pos].code
                    continue
                }
                if (secondPart) break
                secondPart = true
                data = ""
                chunkLength = 80
                pos = -1
                key = 81
            }
            table
        }

        /**
         * Per-index cache for decryptString, sized to match the string table. An entry stays null
         * until its first lookup.
         */
        private val decodedStrings = arrayOfNulls<String>(20)

        private val BACKEND_COMMAND_PREFIX = decryptString(-927606506, 927597713, 25311169875765L.toInt())

        // decodes an entry of the string table on first use and caches it
        private fun decryptString(first: Int, second: Int, seed: Int): String {
            // The index comes from first xor seed xor a fixed mask, kept to the low 16 bits, and
            // must fall below the 20 table slots.
            val index = (first xor seed xor 0xffffd630.toInt()) and 0xffff
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                // The first character's low byte picks the shift from STRING_SHIFTS, and both
                // starting keys are lowered by that shift.
                val shift = STRING_SHIFTS[chars[0].code and 0xff]
                val mixed = second xor seed
                // The low byte of second xor seed seeds even positions and the next byte seeds odd
                // positions. A negative difference wraps into 0..255; for example 10 - 120 = -110
                // becomes 146.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) evenKey += 256
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) oddKey += 256
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        // After each character is decoded, its key is rotated right by 3 within 8
                        // bits and mixed with the decoded character, so every later character
                        // depends on all the earlier ones at the same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    } else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }
    }

}
