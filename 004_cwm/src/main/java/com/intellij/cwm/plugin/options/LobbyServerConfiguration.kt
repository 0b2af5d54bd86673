package com.intellij.cwm.plugin.options

sealed class LobbyServerConfiguration {
  object Loading : LobbyServerConfiguration()

  object Disabled : LobbyServerConfiguration()

  class Enterprise : LobbyServerConfiguration()

  class Public(val url: LobbyUrl) : LobbyServerConfiguration()

  class LobbyUrl(val isEditable: Boolean, val serverURL: String)
}
