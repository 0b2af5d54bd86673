/*
 * Answers a client refresh request by scheduling a save-and-sync refresh, skipped when the
 * application is disposed or, with the host's flow flag set, when sync on frame activation is off.
 */
package com.jetbrains.rdserver.document

import com.intellij.ide.GeneralSettings
import com.intellij.ide.SaveAndSyncHandler
import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rdserver.requests.BackendRdRequestProcessor
import com.jetbrains.rdserver.requests.RequestExecutionContext

class BackendRefreshRequestProcessor : BackendRdRequestProcessor<RdRefreshRequest> {

  override suspend fun execute(context: RequestExecutionContext, changeScope: ChangeScope, request: RdRefreshRequest) {
    val flowFlag = BackendDocumentHost.flowFlag()
    val generalSettings = GeneralSettings.getInstance()

    var refresh = !ApplicationManager.getApplication().isDisposed
    // With the flag set, disposal exits early and the frame-activation setting decides; without
    // it, only disposal matters.
    if (flowFlag) {
      if (!refresh) return
      refresh = generalSettings.isSyncOnFrameActivation
    }

    if (refresh) {
      SaveAndSyncHandler.getInstance().scheduleRefresh()
    }
  }

  override fun getDescription(): String = ""
}
