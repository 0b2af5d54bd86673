// Stand-in for the host IDE platform.
package com.intellij.modcommand

class ModDisplayMessage(val messageText: String, val kind: MessageKind) : ModCommand {
  enum class MessageKind { INFORMATION, ERROR }
}
