// Stand-in for the host IDE platform.
package com.intellij.ui.viewModel.extraction

import com.intellij.openapi.extensions.ExtensionPointName

class ToolWindowExtractorEP {
  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ToolWindowExtractorEP> = ExtensionPointName.create("com.intellij.toolWindowExtractorMode")
  }

  var id: String = ""

  var mode: ToolWindowExtractorMode = ToolWindowExtractorMode.MIRROR
}
