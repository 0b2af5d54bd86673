/*
 * Builds a patch carrying the initial text and caret state of the given text controls inside an
 * accumulating patch-engine session, then schedules markup recovery for the touched documents and
 * editors. Log and assertion texts are fetched by index from a string table filled at class load
 * by unpackStrings and decoded on first use by decodeString. checkSessions runs after the session
 * block on both success and failure. Any session left open that was not open before the call is
 * reported and closed.
 */
package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rd.ide.document.PatchEngineDocumentSynchronizer
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.requests.PatchEngine
import com.jetbrains.rdserver.daemon.BackendMarkupHost
import com.jetbrains.rdserver.document.toSynchronizerOrNull
import com.jetbrains.rdserver.requests.getEngine
import java.lang.reflect.InvocationTargetException

// Per-position mask applied while unpacking the packed string blobs
private val CHUNK_MASK = intArrayOf(55, 40, 98, 115, 109, 93, 103)

// Offset subtracted from both key bytes, selected by the low byte of the first encoded char
private val KEY_OFFSETS = intArrayOf(
  10, 65, 237, 159, 185, 244, 243, 254, 250, 57,
  38, 221, 130, 228, 181, 195, 204, 198, 51, 67,
  165, 59, 122, 50, 48, 7, 182, 132, 225, 222,
  8, 238, 116, 56, 224, 207, 163, 174, 83, 105,
  72, 100, 251, 58, 88, 99, 25, 4, 112, 2,
  214, 119, 49, 255, 63, 249, 186, 125, 215, 199,
  85, 108, 231, 173, 208, 164, 32, 143, 120, 90,
  202, 152, 194, 89, 212, 155, 121, 17, 248, 126,
  175, 161, 42, 115, 168, 156, 211, 197, 188, 148,
  205, 145, 93, 201, 35, 92, 64, 151, 140, 157,
  178, 76, 253, 98, 150, 133, 95, 128, 61, 0,
  14, 19, 229, 107, 52, 71, 226, 22, 135, 15,
  40, 169, 252, 43, 16, 46, 47, 37, 82, 149,
  11, 236, 218, 41, 196, 220, 31, 177, 131, 75,
  213, 190, 70, 124, 109, 62, 6, 28, 18, 78,
  30, 123, 146, 54, 180, 232, 192, 110, 127, 94,
  216, 176, 246, 147, 117, 247, 171, 245, 160, 179,
  200, 240, 242, 136, 73, 227, 69, 114, 12, 29,
  142, 27, 60, 24, 45, 167, 129, 68, 111, 39,
  44, 144, 26, 86, 235, 210, 77, 79, 137, 13,
  84, 230, 118, 23, 66, 183, 166, 234, 81, 53,
  162, 36, 241, 20, 80, 9, 203, 106, 91, 172,
  5, 1, 239, 189, 101, 3, 184, 103, 102, 217,
  104, 139, 223, 153, 191, 21, 158, 206, 113, 33,
  134, 141, 74, 87, 34, 138, 187, 170, 193, 55,
  233, 96, 209, 97, 154, 219,
)

/**
 * Filled once at initialisation; decodeString indexes into it and never writes to it.
 */
private val strings: Array<String?> = unpackStrings()
/**
 * Lazy cache of decoded entries, parallel to strings; each slot is filled at most once.
 */
private val decodedStrings = arrayOfNulls<String>(17)

internal val LOG: Logger = logger<BackendEditorHost>()

private fun unpackStrings(): Array<String?> {
  val result = arrayOfNulls<String>(17)
  // Each call returns the next free slot, so the second blob's entries follow the first blob's.
  var count = unpackBlob("", 27, 63, result, 0)
  count = unpackBlob("", 13, 16, result, count)
  return result
}

// Each blob is a sequence of chunks; every chunk after the first is preceded by a char holding its length
private fun unpackBlob(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
  // Writes chunks into target from start onward and returns the index after the last one written.
  var count = start
  var pos = 0
  var length = firstLength
  while (true) {
    val chars = blob.substring(pos, pos + length).toCharArray()
    for (idx in chars.indices) {
      // The mask restarts at position 0 for every chunk, because idx counts within the chunk
      // rather than across the blob.
      chars[idx] = (chars[idx].code xor (key xor CHUNK_MASK[idx % 7])).toChar()
    }
    target[count++] = String(chars).intern()
    pos += length
    if (pos >= blob.length) return count
    length = blob[pos].code
    pos++
  }
}

private fun decodeString(i: Int, j: Int, k: Int): String {
  // The low 16 bits of i xor k xor the constant select the table slot; j is used only to derive
  // the keys.
  val l = (i xor k xor 0xffffd0d4.toInt()) and 0xffff
  if (decodedStrings[l] == null) {
    val chars = strings[l]!!.toCharArray()
    // The offset comes from the low byte of the still-encoded first char, so it is read before any
    // char is changed.
    val offset = KEY_OFFSETS[chars[0].code and 0xff]
    val mixed = j xor k
    var keyEven = (mixed and 0xff) - offset
    // Wraps a negative difference back into 0..255; for example, a low byte of 5 with an offset of
    // 10 gives -5 + 256 = 251.
    if (keyEven < 0) {
      keyEven += 256
    }
    // The high byte of the low 16 bits feeds the key for odd positions.
    var keyOdd = ((mixed and 0xffff) ushr 8) - offset
    if (keyOdd < 0) {
      keyOdd += 256
    }
    for (idx in chars.indices) {
      if (idx % 2 == 0) {
        chars[idx] = (chars[idx].code xor keyEven).toChar()
        // Rotates the 8-bit key right by 3 and mixes in the char just decoded, so each key depends
        // on every earlier char in its lane; key 8 becomes 1 before the xor.
        keyEven = (((keyEven ushr 3) or (keyEven shl 5)) xor chars[idx].code) and 0xff
      }
      else {
        chars[idx] = (chars[idx].code xor keyOdd).toChar()
        keyOdd = (((keyOdd ushr 3) or (keyOdd shl 5)) xor chars[idx].code) and 0xff
      }
    }
    decodedStrings[l] = String(chars).intern()
  }
  return decodedStrings[l]!!
}

internal suspend fun getEditorStates(session: ClientAppSession, ids: List<TextControlId>): RdPatch {
  val seed = 114868010670224L
  val stringSeed = seed.toInt()

  // Runs only when assertions are enabled; the message lambda is evaluated only on failure.
  assert(ids.isNotEmpty()) {
    decodeString(889653316, 889664389, stringSeed)
  }
  LOG.warn(decodeString(889653317, 889657348, stringSeed)
           + session.clientId
           + decodeString(889653318, -889668770, stringSeed) + ids)
  try {
    val host = BackendEditorHost.getInstance(session)
    val patchEngine = session.getEngine()
    val sessionName = decodeString(889653319, -889651678, stringSeed)
    patchEngine.softAssertThereIsNoActivePatch(decodeString(889653312, 889676139, stringSeed))
    // Captured before opening a session so that checkSessions closes only sessions this call
    // leaves behind.
    val hasActivePatch = patchEngine.hasActivePatch
    val patch = try {
      patchEngine.openAccumulatingSession(false, sessionName).use { token ->
        val target = try {
          ArgPacker.resolveMethod(-2654673311567657781L, seed).invoke(null, *ArgPacker.emptyArgs())
        }
        catch (e: InvocationTargetException) {
          // Rethrows the exception raised inside the reflectively invoked method instead of the
          // reflection wrapper.
          throw e.targetException
        }
        val loggerClass = try {
          ArgPacker.resolveMethod(-2642129122623027966L, seed).invoke(target, *ArgPacker.emptyArgs()) as Class<*>
        }
        catch (e: InvocationTargetException) {
          throw e.targetException
        }
        val logger = Logger.getInstance(loggerClass)
        // A failure here stops the loop for the remaining ids but is logged rather than thrown, so
        // a patch is still built from what was sent.
        runCatching {
          token.session.changeScope
          for (id in ids) {
            // Ids whose document has no synchronizer are skipped without error.
            val synchronizer = id.documentId.toSynchronizerOrNull(session) ?: continue

            // Only this synchronizer type sends the initial text; the caret state below is sent
            // only when the host knows an editor synchronizer for the id.
            if (synchronizer is PatchEngineDocumentSynchronizer) {
              synchronizer.sendInitialTextChange()
            }
            host.tryGetSynchronizer(id)?.sendInitialCaretState()
          }
        }.getOrLogException(logger)
        // Runs inside use, so the patch is built before the session token is closed.
        token.session.buildPatchAndClear()
      }
    }
    catch (e: Throwable) {
      checkSessions(hasActivePatch, patchEngine,
                    decodeString(889653325, -889669385, stringSeed),
                    decodeString(889653326, 889659352, stringSeed) + sessionName)
      throw e
    }
    checkSessions(hasActivePatch, patchEngine,
                  decodeString(889653315, 889660397, stringSeed),
                  decodeString(889653324, -889656601, stringSeed) + sessionName)
    // Markup recovery is deferred to the application's event queue, so it runs after this function
    // has returned the patch.
    application.invokeLater {
      // The client may have disconnected before the queued task runs.
      if (session.isDisposed) return@invokeLater
      // Sets collapse ids that share a document or an editor, so each is recovered once.
      val affected = HashSet<Document>()
      val editors = HashSet<Editor>()
      for (id in ids) {
        val synchronizer = id.documentId.toSynchronizerOrNull(session) ?: continue
        affected.add(synchronizer.document)
        // A document is still recovered when its id has no editor synchronizer.
        val editorSynchronizer = host.tryGetSynchronizer(id) ?: continue
        editors.add(editorSynchronizer.editor)
      }
      afterRestore(session, affected, editors)
    }
    LOG.warn(decodeString(889653327, 889662104, stringSeed))
    return patch
  }
  catch (e: Throwable) {
    LOG.warn(decodeString(889653320, -889669120, stringSeed))
    throw e
  }
}

private inline fun checkSessions(
  hasActiveSession: Boolean,
  engine: PatchEngine,
  errorMessage: String,
  closeReason: String,
) {
  // Acts only when no patch was active at entry and one is active now, meaning this call opened a
  // session and left it open.
  if (!hasActiveSession && engine.hasActivePatch) {
    logger<PatchEngine>().error(errorMessage)
    // Loops because several sessions may be stacked; each call closes the current one.
    while (engine.hasActivePatch) {
      engine.closeCurrentSession(closeReason)
    }
  }
}

private fun afterRestore(
  session: ClientAppSession,
  affected: MutableSet<Document>,
  editors: MutableSet<Editor>,
) {
  val markupHost = BackendMarkupHost.getInstance(session)
  for (document in affected) {
    // A document has a separate contributor for each project, so recovery is attempted for every
    // project session of the client.
    for (projectSession in session.projectSessions) {
      markupHost.getContributor(document, projectSession.project)?.recoverMarkupState()
    }
  }
  for (editor in editors) {
    markupHost.getContributor(editor)?.recoverMarkupState()
  }
}
