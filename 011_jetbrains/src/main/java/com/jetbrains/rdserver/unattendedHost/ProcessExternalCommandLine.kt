/*
 * Handles an external command-line request that names a dialog: it opens the full settings dialog
 * or the plugin manager for the default project, or passes a stored action id to dialogStarter,
 * and it reports any other name with an error dialog and exit code 1. The names it matches, the
 * action ids and the message keys are held encoded in encodedStrings and are decoded only when
 * first asked for. The table is built once when this file's properties initialize, so SEGMENT_MASK
 * and SEED_TABLE must stay declared above encodedStrings.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.CommonBundle
import com.intellij.ide.CliResult
import com.intellij.ide.actions.ShowSettingsUtilImpl
import com.intellij.ide.plugins.PluginManagerConfigurable
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.options.ShowSettingsUtil
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.ui.Messages
import com.intellij.util.application

@Suppress("SpellCheckingInspection")
internal suspend fun processExternalCommandLine(requestedDialog: String?, dialogStarter: ShowDialogStarter): CliResult {
  // The branch labels are decoded each time this runs and compared with equals, so a null
  // requestedDialog matches none of them and falls to else.
  when (requestedDialog) {
    decryptString(1006617600 - 4790, 1006617600 - 9382, STRING_KEY.toInt()) -> {
      // getServiceAsync suspends, which is why this function is suspend; the dialog is shown
      // against the default project rather than any open one.
      val project = (application as ComponentManagerEx).getServiceAsync(ProjectManager::class.java).defaultProject
      val configurableGroups = ShowSettingsUtilImpl.getConfigurableGroups(project, true)
      ShowSettingsUtil.getInstance().showSettingsDialog(project, *configurableGroups)
    }
    decryptString(1006617600 - 4789, 1006617600 + 1359, STRING_KEY.toInt()) -> {
      val project = (application as ComponentManagerEx).getServiceAsync(ProjectManager::class.java).defaultProject
      val configurable = PluginManagerConfigurable()
      try {
        ShowSettingsUtil.getInstance().editConfigurable(project, configurable)
      }
      finally {
        // Runs even if editConfigurable throws, so the configurable's UI is always released.
        configurable.disposeUIResources()
      }
    }
    // These three branches hand an action id to dialogStarter and then fall through to
    // CliResult.OK.
    decryptString(1006617600 - 4792, -1006617600 - 1072, STRING_KEY.toInt()) ->
      dialogStarter.invokeAction(decryptString(1006617600 - 4797, 1006617600 - 16106, STRING_KEY.toInt()))
    decryptString(1006617600 - 4791, -1006617600 - -15815, STRING_KEY.toInt()) ->
      dialogStarter.invokeAction(decryptString(1006617600 - 4800, -1006617600 - 2821, STRING_KEY.toInt()))
    decryptString(1006617600 - 4786, -1006617600 - 4266, STRING_KEY.toInt()) ->
      dialogStarter.invokeAction(decryptString(1006617600 - 4799, -1006617600 - -9170, STRING_KEY.toInt()))
    else -> {
      val message = CodeWithMeUnattendedHostBundle.message(
        decryptString(1006617600 - 4794, 1006617600 - 2327, STRING_KEY.toInt()),
        requestedDialog ?: decryptString(1006617600 - 4793, 1006617600 + 12189, STRING_KEY.toInt()))
      Messages.showErrorDialog(message, CommonBundle.message(decryptString(1006617600 - 4796, 1006617600 - 645, STRING_KEY.toInt())))
      // Returns early with status 1, so only the matched branches reach CliResult.OK.
      return CliResult(1, message)
    }
  }
  return CliResult.OK
}

/**
 * toInt keeps only the low 32 bits of this Long, and that truncated value is the key every decode
 * call passes.
 */
private const val STRING_KEY = 60001699738863L

// Per-position mask used when unpacking the stored segments.
private val SEGMENT_MASK = intArrayOf(11, 10, 5, 61, 16, 95, 55)

// Seed lookup indexed by the low byte of an encoded string's first char.
private val SEED_TABLE = intArrayOf(
  228, 12, 27, 192, 158, 174, 61, 213, 193, 168, 157, 203, 148, 65, 54, 234,
  142, 131, 176, 207, 103, 242, 252, 139, 154, 172, 98, 70, 26, 75, 60, 100,
  116, 41, 149, 208, 247, 72, 196, 32, 175, 17, 171, 34, 183, 109, 42, 128,
  80, 162, 18, 19, 24, 212, 146, 173, 205, 79, 87, 218, 78, 52, 96, 7,
  221, 97, 85, 226, 231, 123, 230, 255, 9, 187, 82, 20, 56, 90, 186, 95,
  195, 161, 28, 136, 111, 178, 120, 55, 3, 93, 127, 88, 51, 33, 134, 167,
  101, 62, 188, 11, 249, 108, 224, 89, 38, 137, 47, 110, 184, 155, 14, 130,
  253, 126, 156, 21, 69, 241, 121, 163, 77, 223, 66, 119, 181, 76, 153, 36,
  232, 92, 189, 68, 236, 58, 114, 15, 113, 138, 206, 124, 159, 200, 1, 57,
  185, 250, 227, 239, 194, 202, 48, 219, 46, 94, 25, 144, 170, 145, 83, 233,
  229, 141, 107, 102, 237, 39, 216, 201, 210, 64, 143, 71, 22, 215, 10, 165,
  13, 251, 67, 152, 240, 16, 191, 2, 169, 99, 0, 199, 31, 244, 106, 43,
  112, 74, 243, 81, 63, 197, 84, 8, 59, 29, 209, 166, 135, 45, 151, 246,
  164, 245, 254, 91, 115, 122, 104, 214, 117, 222, 44, 177, 147, 4, 40, 35,
  182, 211, 140, 30, 204, 118, 150, 180, 86, 248, 179, 53, 23, 198, 125, 37,
  73, 49, 217, 133, 220, 160, 5, 225, 132, 50, 6, 129, 105, 235, 190, 238
)

private val encodedStrings: Array<String?> = buildEncodedStrings()
private val decodedStrings: Array<String?> = arrayOfNulls(17)

// Fills the table of encoded strings from two packed sources with different masks.
private fun buildEncodedStrings(): Array<String?> {
  val result = arrayOfNulls<String?>(17)
  // Both calls fill one array of 17 slots: the second starts at the count that the first returns,
  // so the segments land in one continuous sequence of indices.
  val count = unpackSegments("", 8, 78, result, 0)
  unpackSegments("", 2, 40, result, count)
  return result
}

// The first segment is firstLength chars long; every later one is preceded by a char holding its length.
private fun unpackSegments(source: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
  var count = start
  var length = firstLength
  // Starts at -1 so the increment at the top of the loop lands on 0; on later passes it skips the
  // length char read at the bottom.
  var position = -1
  while (true) {
    position++
    val chars = source.substring(position, position + length).toCharArray()
    var index = 0
    do {
      // Each char is XORed with the key and a mask that repeats every 7 positions, so position 7
      // reuses SEGMENT_MASK[0].
      chars[index] = (chars[index].code xor (key xor SEGMENT_MASK[index % 7])).toChar()
      index++
    }
    while (index < chars.size)
    target[count++] = String(chars).intern()
    position += length
    // Stops once the end of one segment reaches the end of the source; otherwise the next char
    // gives the length of the next segment.
    if (position >= source.length) {
      return count
    }
    length = source[position].code
  }
}

// Decodes and caches the string selected by id; even and odd positions use separate rolling keys.
private fun decryptString(id: Int, salt: Int, key: Int): String {
  // The result is used directly as an index into arrays of 17, so only ids that map below 17 are
  // valid.
  val index = (id xor key xor 0x5a5) and 0xffff
  if (decodedStrings[index] == null) {
    val chars = encodedStrings[index]!!.toCharArray()
    val seed = SEED_TABLE[chars[0].code and 0xff]
    val mixed = salt xor key
    // Negative results wrap into 0..255; for example, with a low byte of 10 and a seed of 200,
    // this gives -190 + 256 = 66.
    var evenKey = (mixed and 0xff) - seed
    if (evenKey < 0) {
      evenKey += 256
    }
    var oddKey = ((mixed and 0xffff) ushr 8) - seed
    if (oddKey < 0) {
      oddKey += 256
    }
    for (i in chars.indices) {
      if (i % 2 == 0) {
        chars[i] = (chars[i].code xor evenKey).toChar()
        // Rotates the 8-bit key right by 3 (66 becomes 72) and XORs in the char just decoded, so
        // each key depends on the text that came before it.
        evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
      }
      else {
        chars[i] = (chars[i].code xor oddKey).toChar()
        oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
      }
    }
    // The decoded value is cached, so later calls with the same index skip decoding.
    decodedStrings[index] = String(chars).intern()
  }
  return decodedStrings[index]!!
}
