package com.intellij.cwm.connection.client.ui

import com.jetbrains.codeWithMe.protocol.ConnectionResponse
import com.jetbrains.codeWithMe.protocol.RemoteUserInfo

interface ProgressListener {
  fun onResponse(response: ConnectionResponse)

  fun onUserInfoUpdated(localUserInfo: RemoteUserInfo?, remoteUserInfo: RemoteUserInfo?)
}
