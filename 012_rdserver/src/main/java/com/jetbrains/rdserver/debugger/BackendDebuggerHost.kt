package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientAppSession

class BackendDebuggerHost {
  companion object {
    fun useLuxDebugger(session: ClientAppSession): Boolean = false
  }
}
