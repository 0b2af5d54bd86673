// Stand-in for the host IDE platform.
package com.intellij.modcommand

class ModCompositeCommand(private val commands: List<ModCommand>) : ModCommand {
  fun commands(): List<ModCommand> = commands
}
