package com.jetbrains.thinclient.lux

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.platform.split.connection.impl.wire.WireStats

@Service(Service.Level.APP)
class LuxClientService {
  @Volatile
  var wireStats: WireStats? = null

  companion object {
    @JvmStatic
    fun getInstance(): LuxClientService = service()
  }
}
