// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor

class RdLanguageSplitHelper(private val moduleType: Companion.ModuleType) {
  fun collectModulesInfo(descriptor: IdeaPluginDescriptor): Companion.ModulesInfo = Companion.ModulesInfo(emptyList(), emptyList())

  companion object {
    enum class ModuleType { FE, BE, COMMON }

    enum class WhereItRuns(val allowedTypes: Set<ModuleType>) {
      FRONTEND(setOf(ModuleType.FE, ModuleType.COMMON)),
      BACKEND(setOf(ModuleType.BE, ModuleType.COMMON)),
      COMMON(setOf(ModuleType.FE, ModuleType.BE, ModuleType.COMMON)),
    }

    data class ExtensionInfo(
      val epName: String,
      val whereItRuns: WhereItRuns,
      val isAllowed: Boolean,
      val severity: String,
      val implementationList: List<String>,
    )

    data class ModuleInfo(val moduleName: String, val moduleType: ModuleType, val extensions: List<ExtensionInfo>)

    data class ModulesInfo(val modules: List<ModuleInfo>, val missingMandatoryExtensions: List<ExtensionInfo>)
  }
}
