package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.components.BaseState

class ConnectionConfigComponentState : BaseState() {
  var pingPanelExpanded by property(false)
  var connectionStatePanelExpanded by property(false)
  var connectionConfigPanelExpanded by property(false)
}
