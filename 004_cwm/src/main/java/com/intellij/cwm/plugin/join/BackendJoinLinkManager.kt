package com.intellij.cwm.plugin.join

import com.intellij.cwm.host.server.join.HostJoinLinkData
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

class BackendJoinLinkManager {
  @Volatile
  var currentSessionId: String? = null

  @Volatile
  private var joinLinkData: HostJoinLinkData? = null

  fun getJoinLinkData(): HostJoinLinkData? = joinLinkData

  fun setJoinLink(sessionId: String, data: HostJoinLinkData) {
    joinLinkData = data
    currentSessionId = sessionId
  }

  companion object {
    fun getInstance(project: Project): BackendJoinLinkManager = project.service()
  }
}
