package com.jetbrains.rdserver

object BackendUserSettings {
  val hostUserName: String
    get() = System.getProperty("user.name")
}
