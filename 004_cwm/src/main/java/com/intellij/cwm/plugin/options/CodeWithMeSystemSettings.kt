package com.intellij.cwm.plugin.options

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.URL

class CodeWithMeSystemSettings {
  private val config = MutableStateFlow<LobbyServerConfiguration>(
    LobbyServerConfiguration.Public(LobbyServerConfiguration.LobbyUrl(true, DEFAULT_LOBBY_URL)))

  val currentConfig: StateFlow<LobbyServerConfiguration> get() = config

  fun setLobbyUrlToPropertiesComponent(url: URL) {
    config.value = LobbyServerConfiguration.Public(LobbyServerConfiguration.LobbyUrl(true, url.toString()))
  }

  companion object {
    const val DEFAULT_LOBBY_URL: String = ""
  }
}
