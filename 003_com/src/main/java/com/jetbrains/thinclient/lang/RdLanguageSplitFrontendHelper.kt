/*
 * Merges the frontend's and backend's module descriptions for a plugin into one ModulesInfo.
 * collectAllModulesInfo fetches the backend data over RdLanguageSplitRpc and collects the frontend
 * data locally with a FE-typed RdLanguageSplitHelper. It then classifies every module name by the
 * side or sides it appears on and recomputes each extension's allowed flag for that type. It also
 * filters the missing mandatory extensions by where each one runs. The object's init unpacks a
 * table of strings, and decodeString later decodes entries from that table on demand to build an
 * error message.
 */
package com.jetbrains.thinclient.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitRpc

object RdLanguageSplitFrontendHelper {
  /**
   * Only the low 32 bits of this value are used, because every call site narrows it with toInt()
   * before passing it as decodeString's key.
   */
  private const val STRING_KEY = 65502430899195L

  /**
   * Filled in order by init, one entry per chunk, so the unpacked data can hold at most three
   * chunks.
   */
  private val encodedStrings: Array<String?> = arrayOfNulls(3)
  /**
   * A lazy cache parallel to encodedStrings: null means the entry has not been decoded yet.
   */
  private val decodedStrings: Array<String?> = arrayOfNulls(3)

  /**
   * Has 256 entries, so the low byte of any character (0 to 255) selects a valid shift in
   * decodeString.
   */
  private val charShifts = intArrayOf(
    136, 78, 160, 114, 247, 103, 225, 77, 150, 121,
    211, 245, 9, 228, 154, 233, 138, 184, 0, 155,
    159, 186, 83, 120, 94, 172, 210, 140, 76, 70,
    190, 238, 3, 24, 252, 45, 127, 250, 59, 142,
    4, 57, 189, 115, 5, 151, 175, 206, 215, 243,
    63, 23, 178, 89, 125, 12, 30, 92, 32, 109,
    128, 113, 148, 202, 185, 71, 158, 7, 88, 168,
    248, 82, 221, 18, 8, 93, 87, 241, 195, 13,
    41, 240, 146, 177, 95, 253, 193, 84, 157, 249,
    239, 165, 42, 187, 64, 25, 213, 218, 111, 108,
    209, 163, 182, 124, 251, 35, 44, 55, 161, 29,
    224, 31, 58, 26, 255, 144, 126, 6, 54, 216,
    117, 73, 254, 37, 170, 208, 69, 27, 171, 85,
    169, 53, 203, 21, 198, 134, 81, 43, 183, 72,
    99, 244, 234, 15, 90, 179, 205, 176, 162, 96,
    40, 143, 237, 137, 197, 246, 194, 67, 51, 229,
    33, 61, 101, 200, 196, 104, 167, 2, 188, 207,
    10, 110, 47, 98, 174, 153, 135, 20, 48, 164,
    166, 22, 131, 204, 66, 80, 119, 191, 79, 181,
    38, 180, 50, 34, 220, 102, 11, 14, 107, 214,
    192, 152, 75, 17, 91, 232, 219, 236, 116, 242,
    123, 235, 122, 156, 1, 217, 230, 223, 97, 46,
    56, 145, 226, 112, 227, 62, 130, 60, 149, 100,
    105, 39, 132, 49, 129, 201, 212, 28, 118, 173,
    52, 36, 65, 106, 231, 141, 199, 19, 86, 68,
    139, 147, 133, 74, 16, 222,
  )

  init {
    // unpacks the length-prefixed string blob; each chunk is xored with a rolling 7-entry key
    val data = ""
    val chunkKey = intArrayOf(93, 96, 19, 37, 29, 90, 64)
    // The first chunk has a fixed length of 8, and each later chunk's length is read from the
    // single character that precedes it.
    var count = 0
    var position = 0
    var chunkLength = 8
    while (true) {
      val chars = data.substring(position, position + chunkLength).toCharArray()
      var j = 0
      do {
        // The key index restarts at zero for every chunk, because j is reset and cycles through
        // the seven chunkKey entries.
        chars[j] = (chars[j].code xor (87 xor chunkKey[j % 7])).toChar()
        j++
      }
      while (j < chars.size)
      encodedStrings[count++] = String(chars).intern()
      position += chunkLength
      // Stops as soon as position reaches the end of the data, so no length character is read past
      // the last chunk.
      if (position >= data.length) break
      chunkLength = data[position].code
      position++
    }
  }

  suspend fun collectAllModulesInfo(
    frontendPluginDescriptor: IdeaPluginDescriptor,
    backendPluginId: String,
  ): RdLanguageSplitHelper.Companion.ModulesInfo {
    val rdLanguageSplitRpc = RdLanguageSplitRpc.getInstance()
    // This suspending call gets the backend side's modules for the given plugin id.
    val modulesInfoFromBe = rdLanguageSplitRpc.getModulesInfo(backendPluginId)
    val rdLanguageSplitHelper = RdLanguageSplitHelper(RdLanguageSplitHelper.Companion.ModuleType.FE)
    val modulesInfoFromFe = rdLanguageSplitHelper.collectModulesInfo(frontendPluginDescriptor)

    // if module is present ONLY in FE, it's FE only
    // if module is present ONLY in BE, it's BE only
    // if module is present in BE AND in FE, it's common
    val modulesInfo = mutableListOf<RdLanguageSplitHelper.Companion.ModuleInfo>()
    // associateBy keeps the last entry for a duplicate name, so only one ModuleInfo per name
    // survives on each side.
    val feModulesByName = modulesInfoFromFe.modules.associateBy { it.moduleName }
    val beModulesByName = modulesInfoFromBe.modules.associateBy { it.moduleName }
    // The union lists backend names first and then names found only on the frontend, and each name
    // appears once.
    for (moduleName in beModulesByName.keys + feModulesByName.keys) {
      // Branch order matters: the intersection is checked first, so a name on both sides becomes
      // COMMON instead of FE.
      val moduleType = when (moduleName) {
        in feModulesByName.keys.intersect(beModulesByName.keys) -> RdLanguageSplitHelper.Companion.ModuleType.COMMON
        in feModulesByName -> RdLanguageSplitHelper.Companion.ModuleType.FE
        in beModulesByName -> RdLanguageSplitHelper.Companion.ModuleType.BE
        else -> error(decodeString(115341600 - 3140, 115341600 - 381, STRING_KEY.toInt()) + moduleName +
                      decodeString(115341600 - 3139, 115341600 - 18522, STRING_KEY.toInt()))
      }
      // For a COMMON module the backend entry wins, so its extensions come from the backend side;
      // the !! holds because the name came from one of the two maps.
      val moduleInfo = beModulesByName[moduleName] ?: feModulesByName[moduleName]!!
      val extensions = moduleInfo.extensions
      // Only the third field changes. For example, an extension whose whereItRuns allows only FE,
      // placed in a module now typed COMMON, gets false.
      val extensionsWithUpdatedTypes = extensions.map {
        RdLanguageSplitHelper.Companion.ExtensionInfo(it.epName,
                                                      it.whereItRuns,
                                                      it.whereItRuns.allowedTypes.contains(moduleType),
                                                      it.severity,
                                                      it.implementationList)
      }
      val updatedModuleInfo = RdLanguageSplitHelper.Companion.ModuleInfo(moduleInfo.moduleName,
                                                                         moduleType,
                                                                         extensionsWithUpdatedTypes)
      modulesInfo += updatedModuleInfo
    }

    // a non-common extension is reported if it's missing on either side,
    // a common extension only if it's missing both in BE and in FE
    val missingMandatoryExtensions = mutableListOf<RdLanguageSplitHelper.Companion.ExtensionInfo>()
    val feMandatoryExtensionsByName = modulesInfoFromFe.missingMandatoryExtensions.associateBy { it.epName }
    val beMandatoryExtensionsByName = modulesInfoFromBe.missingMandatoryExtensions.associateBy { it.epName }
    for (extensionName in beMandatoryExtensionsByName.keys + feMandatoryExtensionsByName.keys) {
      // As with modules, the backend entry is preferred when both sides report the same epName.
      val extensionInfo = beMandatoryExtensionsByName[extensionName] ?: feMandatoryExtensionsByName[extensionName]!!
      val extensionType = extensionInfo.whereItRuns
      // For example, a FE-only extension reported missing by the frontend alone is kept, while a
      // COMMON one reported only by the backend is dropped.
      if (extensionType != RdLanguageSplitHelper.Companion.WhereItRuns.COMMON) {
        missingMandatoryExtensions += extensionInfo
      }
      else if (extensionName in feMandatoryExtensionsByName && extensionName in beMandatoryExtensionsByName) {
        missingMandatoryExtensions += extensionInfo
      }
    }
    return RdLanguageSplitHelper.Companion.ModulesInfo(modulesInfo, missingMandatoryExtensions)
  }

  // decodes an entry of the packed string table and caches the result
  private fun decodeString(indexSeed: Int, keySeed: Int, key: Int): String {
    // Only the low 16 bits are kept, and the result must fall in 0..2 to index the three-entry
    // tables.
    val index = (indexSeed xor key xor 0xffffc727.toInt()) and 0xffff
    if (decodedStrings[index] == null) {
      val chars = encodedStrings[index]!!.toCharArray()
      val shift = charShifts[chars[0].code and 0xff]
      val mixed = keySeed xor key
      // Each key is wrapped into 0..255: with a low byte of 10 and a shift of 136, 10 - 136 = -126
      // becomes 130.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // The key rotates right by 3 within 8 bits and is then mixed with the just-decoded
          // character, so each character depends on the earlier ones of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // The decoded string is interned and cached, so later calls with the same index skip
      // decoding.
      decodedStrings[index] = String(chars).intern()
    }
    return decodedStrings[index]!!
  }
}
