package com.intellij.platform.split.connection.controlCenterTab

class ConnectionConfigurationWidgetService {
  @Volatile
  var isAvailable: Boolean = false

  @Volatile
  var isEnabled: Boolean = false
}
