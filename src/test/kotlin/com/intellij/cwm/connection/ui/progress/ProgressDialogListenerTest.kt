package com.intellij.cwm.connection.ui.progress

import com.intellij.cwm.connection.users.UserInfo
import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.cwm.jitsi.ThinClientJitsiUrlProvider
import com.jetbrains.codeWithMe.protocol.RemoteUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ProgressDialogListenerTest {
  @AfterEach
  fun clearFlags() {
    ThinClientJitsiUrlProvider.updateFlags(null)
  }

  private fun showUsers(local: RemoteUserInfo?, remote: RemoteUserInfo?): CWMConnectionProgressDialog {
    lateinit var dialog: CWMConnectionProgressDialog
    runBlocking {
      dialog = CWMConnectionProgressDialog(this)
      createListener(dialog).onUserInfoUpdated(local, remote)
    }
    return dialog
  }

  @Test
  fun `the dialog gets the local and the remote user`() {
    val dialog = showUsers(RemoteUserInfo("guest"), RemoteUserInfo("host"))

    assertEquals(UserInfo("guest"), dialog.localUser)
    assertEquals(UserInfo("host"), dialog.remoteUser)
  }

  @Test
  fun `the local user is left out while the control flag is set`() {
    ThinClientJitsiUrlProvider.updateFlags(IntArray(4))

    val dialog = showUsers(RemoteUserInfo("guest"), null)

    assertNull(dialog.localUser)
    assertNull(dialog.remoteUser)
  }
}
