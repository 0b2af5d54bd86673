package com.intellij.cwm.connection.users

import com.jetbrains.codeWithMe.protocol.RemoteUserInfo

object UserInfoConverter {
  fun toUserInfo(info: RemoteUserInfo): UserInfo = UserInfo(info.userName)
}
