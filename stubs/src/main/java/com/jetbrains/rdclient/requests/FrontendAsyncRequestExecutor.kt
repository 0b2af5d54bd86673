// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.requests

import com.intellij.openapi.client.ClientAppSession

class FrontendAsyncRequestExecutor {
  @Volatile
  var lastQueuedRequest: Long = -1L

  companion object {
    @JvmStatic
    fun getInstance(session: ClientAppSession): FrontendAsyncRequestExecutor = session.getService(FrontendAsyncRequestExecutor::class.java)
  }
}
