package com.jetbrains.thinclient.session

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

@Service(Service.Level.APP)
class ConnectionServices {
  val connectionOptions: Map<String, String> = emptyMap()

  companion object {
    @JvmStatic
    fun getInstance(): ConnectionServices = service()
  }
}
