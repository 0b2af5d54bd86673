// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.actionSystem.DataKey

object PortForwardingDataKeys {
  @JvmField
  val SUGGESTION: DataKey<Suggestion> = DataKey.create("PortForwardingSuggestion")
}
