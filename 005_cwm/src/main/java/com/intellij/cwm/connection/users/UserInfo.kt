package com.intellij.cwm.connection.users

data class UserInfo(val name: String)
