// Stand-in for the host IDE platform.
package com.intellij.modcommand

sealed interface ModCommand {
  companion object {
    @JvmStatic
    fun error(errorMessage: String): ModCommand = ModDisplayMessage(errorMessage, ModDisplayMessage.MessageKind.ERROR)
  }
}
