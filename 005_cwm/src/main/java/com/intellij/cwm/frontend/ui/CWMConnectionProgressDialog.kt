package com.intellij.cwm.frontend.ui

import com.intellij.cwm.connection.users.UserInfo
import kotlinx.coroutines.CoroutineScope

class CWMConnectionProgressDialog(val cs: CoroutineScope) {
  @Volatile
  var localUser: UserInfo? = null
    private set

  @Volatile
  var remoteUser: UserInfo? = null
    private set

  fun consumeUserInfos(local: UserInfo?, remote: UserInfo?) {
    localUser = local
    remoteUser = remote
  }
}
