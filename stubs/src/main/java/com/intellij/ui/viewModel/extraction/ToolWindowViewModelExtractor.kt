// Stand-in for the host IDE platform.
package com.intellij.ui.viewModel.extraction

import com.intellij.openapi.extensions.ExtensionPointName

interface ToolWindowViewModelExtractor {
  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ToolWindowViewModelExtractor> = ExtensionPointName.create("com.intellij.toolWindowViewModelExtractor")
  }

  val mode: ToolWindowExtractorMode

  fun isApplicable(toolWindowId: String): Boolean
}
