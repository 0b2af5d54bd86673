package com.intellij.cwm.plugin.join

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

class BackendJoinLinkManager {
  @Volatile
  var currentSessionId: String? = null

  @Volatile
  private var joinLinkData: Any? = null

  fun getJoinLinkData(): Any? = joinLinkData

  companion object {
    fun getInstance(project: Project): BackendJoinLinkManager = project.service()
  }
}
