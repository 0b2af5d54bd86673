// Stand-in for the host IDE platform.
package com.intellij.openapi.wm

import com.intellij.openapi.extensions.ExtensionPointName

class ToolWindowEP {
  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ToolWindowEP> = ExtensionPointName.create("com.intellij.toolWindow")
  }

  var id: String = ""

  var factoryClass: String? = null

  fun getToolWindowFactory(): ToolWindowFactory? =
    factoryClass?.let { Class.forName(it).getDeclaredConstructor().newInstance() as ToolWindowFactory }
}
