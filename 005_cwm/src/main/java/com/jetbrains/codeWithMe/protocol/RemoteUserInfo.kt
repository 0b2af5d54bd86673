package com.jetbrains.codeWithMe.protocol

data class RemoteUserInfo(val userName: String)
