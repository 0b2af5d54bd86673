package com.intellij.cwm.plugin.common.users

import com.intellij.codeWithMe.ClientId
import com.jetbrains.codeWithMe.model.RdUserModel

fun RdUserModel.isHost(): Boolean = userId.clientIdValue == ClientId.localId.value
