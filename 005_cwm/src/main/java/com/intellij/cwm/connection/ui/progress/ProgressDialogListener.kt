/*
 * Passes connection progress events to a progress dialog. Connection responses are dropped, while
 * user info updates are converted and handed to the dialog from a coroutine in its scope. The
 * local info can arrive as null even when one was supplied.
 */
package com.intellij.cwm.connection.ui.progress

import com.intellij.cwm.connection.client.ui.ProgressListener
import com.intellij.cwm.connection.users.UserInfoConverter
import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.cwm.jitsi.ThinClientJitsiUrlProvider
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.jetbrains.codeWithMe.protocol.ConnectionResponse
import com.jetbrains.codeWithMe.protocol.RemoteUserInfo
import kotlinx.coroutines.launch

class ProgressDialogListener(private val dialog: CWMConnectionProgressDialog) : ProgressListener {

  override fun onResponse(response: ConnectionResponse) {}

  override fun onUserInfoUpdated(localUserInfo: RemoteUserInfo?, remoteUserInfo: RemoteUserInfo?) {
    // Running with any modality lets the conversion and hand-off run even while a modal dialog is
    // showing.
    dialog.cs.launch(ModalityState.any().asContextElement()) {
      // The local user info is only resolved while the handler's control flag is unset
      val localInfo = if (ThinClientJitsiUrlProvider.currentFlags() == null) {
        localUserInfo?.let { UserInfoConverter.toUserInfo(it) }
      }
      else null
      // Null remote info stays null and is passed through to the dialog as is.
      val remoteInfo = remoteUserInfo?.let { UserInfoConverter.toUserInfo(it) }
      dialog.consumeUserInfos(localInfo, remoteInfo)
    }
  }
}
