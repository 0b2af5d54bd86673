package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.Service
import java.util.concurrent.ConcurrentHashMap

@Service(Service.Level.APP, Service.Level.PROJECT)
class FrontendSettingsStorageService {
  val values: MutableMap<String, String> = ConcurrentHashMap()
}
