/*
 * Shows the restart-required prompt for the frontend. A guest process always uses the platform
 * RestartDialogImpl. Otherwise, when a frontend app session exists, no local dialog is shown and
 * the restart request goes to the backend over that session's protocol. With no session, an error
 * is logged and the platform dialog is shown as the fallback.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.intellij.util.ui.RestartDialog
import com.intellij.util.ui.RestartDialogImpl
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.thinclient.frontendAppSessionOrNull
import com.jetbrains.thinclient.pluginsSync.ThinClientPluginSyncProtocolHelper

private val logger: Logger = Logger.getInstance(FrontendRestartDialog::class.java)

class FrontendRestartDialog : RestartDialog {

  companion object {
    private val restartErrorMessage: String =
      decode(charArrayOf(),36, intArrayOf(53, 93, 2, 111, 87, 68, 3))
  }

  override fun showRestartRequired() {
    if (FrontendProcessInfo.isGuest()) {
      RestartDialogImpl.showRestartRequired()
      return
    }

    val appSession = frontendAppSessionOrNull
    if (appSession == null) {
      logger.error(restartErrorMessage)
      RestartDialogImpl.showRestartRequired()
    }
    else {
      ThinClientPluginSyncProtocolHelper.requestBackendRestart(appSession.protocol, true)
    }
  }
}

// Each char is XORed with the seed and a key picked by its position.
private fun decode(encoded: CharArray, stringIdSeed: Int, keys: IntArray): String {
  for (i in encoded.indices) {
    // The input array is overwritten in place, and keys repeat cyclically through i % keys.size.
    encoded[i] = (encoded[i].code xor (stringIdSeed xor keys[i % keys.size])).toChar()
  }
  return String(encoded).intern()
}
