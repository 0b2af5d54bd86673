// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.lang

import com.intellij.openapi.application.ApplicationManager

open class RdLanguageSplitRpc {
  open suspend fun getModulesInfo(pluginId: String): RdLanguageSplitHelper.Companion.ModulesInfo =
    RdLanguageSplitHelper.Companion.ModulesInfo(emptyList(), emptyList())

  companion object {
    @JvmStatic
    fun getInstance(): RdLanguageSplitRpc = ApplicationManager.getApplication().getService(RdLanguageSplitRpc::class.java)
  }
}
