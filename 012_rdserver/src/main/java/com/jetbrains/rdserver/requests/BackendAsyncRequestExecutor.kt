package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class BackendAsyncRequestExecutor {
  companion object {
    fun getInstance(session: ClientAppSession): BackendAsyncRequestExecutor = session.service<BackendAsyncRequestExecutor>()
  }

  private val lastProcessedRequest = MutableStateFlow(-1L)

  suspend fun awaitRequest(requestId: Long) {
    lastProcessedRequest.first { it >= requestId }
  }
}
