/*
 * Runs mod commands for the split backend and refuses command kinds that a guest client may not
 * run. Both entry points first decide whether the calling client is a guest, either from the
 * editor's owning client or from the current client id. For a guest, they walk the command tree,
 * and if any part is rejected the whole command is replaced with one error command. Interactive
 * and batch runs differ only in how conflict and option dialogs are treated. The companion keeps
 * two parallel 11-slot string tables: one is filled at class load, the other is filled lazily by
 * decodeString.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeWithMe.ClientId
import com.intellij.lang.impl.modcommand.ModCommandExecutorImpl
import com.intellij.modcommand.ActionContext
import com.intellij.modcommand.ModChooseAction
import com.intellij.modcommand.ModCommand
import com.intellij.modcommand.ModCommandExecutor
import com.intellij.modcommand.ModCompositeCommand
import com.intellij.modcommand.ModCopyToClipboard
import com.intellij.modcommand.ModCreateFile
import com.intellij.modcommand.ModDeleteFile
import com.intellij.modcommand.ModDisplayMessage
import com.intellij.modcommand.ModEditOptions
import com.intellij.modcommand.ModHighlight
import com.intellij.modcommand.ModMoveFile
import com.intellij.modcommand.ModNavigate
import com.intellij.modcommand.ModNothing
import com.intellij.modcommand.ModOpenUrl
import com.intellij.modcommand.ModShowConflicts
import com.intellij.modcommand.ModStartRename
import com.intellij.modcommand.ModStartTemplate
import com.intellij.modcommand.ModUpdateFileText
import com.intellij.modcommand.ModUpdateReferences
import com.intellij.modcommand.ModUpdateSystemOptions
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.editor.ClientEditorManager
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rdserver.SplitBackendBundle

class RemoteModCommandExecutor : ModCommandExecutorImpl() {
  /**
   * Built once per executor and passed to the superclass in place of a rejected command, so a
   * guest gets a message and no part of the command runs.
   */
  private val commandIsNotAvailable = ModCommand.error(SplitBackendBundle.message(decodeString(1438755390 - 37535, 1438755390 - 20462, 35878718076742L.toInt())))
  /**
   * A getter, so the registry flag is read again on every check and a change takes effect without
   * a new executor.
   */
  private val canShowDialog get() = Registry.`is`(decodeString(178124130 - 56255, 178124130 - 55249, 130420798847352L.toInt()))

  override fun executeInteractively(context: ActionContext, command: ModCommand, editor: Editor?) {
    // The guest test runs first, so host sessions never walk the command tree.
    if (isGuest(editor) && !isAvailableForInteractive(command)) {
      return super.executeInteractively(context, commandIsNotAvailable, editor)
    }

    super.executeInteractively(context, command, editor)
  }

  private fun isAvailableForInteractive(command: ModCommand): Boolean {
    // Every branch returns, so each ModCommand kind needs its own entry here. A composite passes
    // only if all of its children pass: ModNavigate plus ModUpdateSystemOptions gives false, and
    // an empty composite gives true.
    when (command) {
      is ModCompositeCommand -> return command.commands().all(::isAvailableForInteractive)
      is ModUpdateSystemOptions -> return false
      is ModShowConflicts -> return canShowDialog
      is ModEditOptions -> return canShowDialog
      is ModChooseAction,
      is ModCopyToClipboard,
      is ModOpenUrl,
      is ModCreateFile,
      is ModDeleteFile,
      is ModMoveFile,
      is ModDisplayMessage,
      is ModHighlight,
      is ModNavigate,
      is ModNothing,
      is ModStartRename,
      is ModStartTemplate,
      is ModUpdateFileText,
      is ModUpdateReferences,
      -> {
        // These kinds are always allowed for guests, while system option updates never are and
        // dialogs depend on the registry flag.
        return true
      }
    }
  }

  override fun executeInBatch(context: ActionContext, command: ModCommand): ModCommandExecutor.BatchExecutionResult {
    // Batch runs have no editor, so the guest test falls back to the current client id.
    if (isGuest() && !isAvailableForBatch(command)) {
      return super.executeInBatch(context, commandIsNotAvailable)
    }

    return super.executeInBatch(context, command)
  }

  private fun isAvailableForBatch(command: ModCommand): Boolean {
    // Same rules as the interactive check, except that ModShowConflicts and ModEditOptions are
    // allowed whatever the registry flag says.
    when (command) {
      is ModCompositeCommand -> return command.commands().all(::isAvailableForBatch)
      is ModUpdateSystemOptions -> return false
      is ModShowConflicts,
      is ModChooseAction,
      is ModCopyToClipboard,
      is ModOpenUrl,
      is ModCreateFile,
      is ModDeleteFile,
      is ModMoveFile,
      is ModDisplayMessage,
      is ModHighlight,
      is ModNavigate,
      is ModNothing,
      is ModStartRename,
      is ModStartTemplate,
      is ModUpdateFileText,
      is ModEditOptions,
      is ModUpdateReferences,
      -> {
        return true
      }
    }
  }

  private fun isGuest(editor: Editor? = null): Boolean {
    // An editor's owning client takes precedence over the thread's current client.
    val clientId = editor?.let(ClientEditorManager::getClientId) ?: ClientId.current
    // A missing session compares as not true, so it counts as a host.
    return ClientSessionsManager.getAppSession(clientId)?.isGuest == true
  }

  companion object {
    /**
     * Slots are filled by unpackStrings at class load, and the matching decodedStrings slot caches
     * that entry's decoded text.
     */
    private val encryptedStrings: Array<String?> = arrayOfNulls(11)
    private val decodedStrings: Array<String?> = arrayOfNulls(11)

    /**
     * Cycled with j % 7 inside each chunk, so the key position restarts at 0 for every chunk.
     */
    private val CHUNK_KEY = intArrayOf(58, 4, 98, 35, 86, 86, 15)

    /**
     * 256 entries, indexed by the low byte of a stored string's first char to get the shift that
     * decodeString subtracts from both keys.
     */
    private val SUBSTITUTION_TABLE = intArrayOf(
      170, 121, 199, 20, 176, 147, 64, 96, 27, 126, 14, 26, 101, 158, 212, 6,
      239, 233, 161, 160, 90, 163, 75, 28, 151, 106, 30, 150, 50, 68, 11, 0,
      154, 164, 225, 220, 249, 53, 193, 125, 197, 104, 84, 240, 108, 105, 37, 238,
      62, 93, 10, 144, 23, 140, 152, 172, 250, 16, 169, 228, 33, 188, 111, 141,
      227, 112, 39, 72, 146, 120, 224, 198, 25, 35, 63, 77, 149, 200, 236, 167,
      217, 247, 44, 83, 102, 38, 55, 165, 178, 222, 142, 245, 226, 214, 156, 47,
      92, 65, 216, 124, 215, 162, 59, 74, 195, 49, 73, 94, 56, 95, 194, 57,
      202, 52, 241, 127, 187, 36, 237, 87, 98, 244, 5, 232, 113, 203, 91, 70,
      129, 196, 255, 173, 219, 15, 205, 254, 117, 78, 246, 168, 109, 207, 181, 103,
      139, 218, 134, 99, 8, 131, 45, 177, 58, 34, 175, 135, 115, 29, 145, 213,
      81, 43, 179, 132, 191, 42, 54, 157, 186, 123, 130, 19, 41, 82, 209, 51,
      3, 204, 253, 153, 79, 40, 248, 71, 208, 221, 223, 31, 143, 138, 148, 67,
      190, 18, 86, 1, 159, 171, 7, 206, 66, 116, 88, 97, 235, 137, 201, 9,
      189, 119, 13, 48, 69, 184, 12, 155, 24, 136, 166, 22, 61, 242, 211, 180,
      128, 110, 89, 133, 46, 192, 185, 210, 234, 118, 76, 85, 229, 251, 230, 243,
      60, 231, 183, 4, 174, 21, 17, 107, 32, 100, 80, 114, 122, 2, 182, 252,
    )

    init {
      var index = 0
      index = unpackStrings("", '\u001a'.code, 48, index)
      // The second batch starts at the slot count returned by the first, so the slots fill one
      // after another.
      unpackStrings("", '\u0013'.code, 17, index)
    }

    // Splits length-prefixed chunks and removes the first obfuscation layer from each of them.
    private fun unpackStrings(packed: String, firstLength: Int, salt: Int, start: Int): Int {
      var index = start
      var length = firstLength
      var offset = -1
      while (true) {
        // Steps past the length char that sits before each later chunk; starting at -1 makes the
        // first chunk begin at 0.
        offset++
        val chars = packed.substring(offset, offset + length).toCharArray()
        for (j in chars.indices) {
          // Each char is XORed with the salt mixed with one CHUNK_KEY entry.
          chars[j] = (chars[j].code xor (salt xor CHUNK_KEY[j % 7])).toChar()
        }
        encryptedStrings[index++] = String(chars).intern()
        offset += length
        if (offset >= packed.length) {
          return index
        }
        // The char right after a chunk gives the next chunk's length; the loop stops once offset
        // reaches the end.
        length = packed[offset].code
      }
    }

    // Decodes a stored string on first use and caches the result.
    private fun decodeString(seed: Int, key: Int, mask: Int): String {
      // Only the low 16 bits select the slot, and a cached result returns before any work.
      val index = (seed xor mask xor 0xffffe0d9.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }

      // The !! requires that init filled this slot.
      val chars = encryptedStrings[index]!!.toCharArray()
      val shift = SUBSTITUTION_TABLE[chars[0].code and 0xff]
      val mixed = key xor mask
      // Example: a mixed low byte of 10 with a shift of 30 gives -20, which wraps to 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      // The odd key uses bits 8–15 of the mixed value and the same shift.
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // Rotates the key right by 3 within 8 bits and XORs in the decoded char: 236 rotates to
          // 157. Each char therefore depends on the earlier chars of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // Caches the interned result so later calls for the same slot skip decoding.
      decodedStrings[index] = decoded
      return decoded
    }
  }
}
