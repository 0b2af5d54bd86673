package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class BackendPatchEngineHost {
  companion object {
    fun getInstance(session: ClientAppSession): BackendPatchEngineHost = session.service<BackendPatchEngineHost>()
  }

  val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}
