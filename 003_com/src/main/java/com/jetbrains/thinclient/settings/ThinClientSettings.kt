package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

@Service(Service.Level.APP)
class ThinClientSettings {
  @Volatile
  var jitsiUrl: String? = null

  fun findJitsiUrl(): String? = jitsiUrl?.takeIf { it.isNotBlank() }

  companion object {
    fun getInstance(): ThinClientSettings = service()
  }
}
