package com.intellij.cwm.plugin.permissions

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

class CwmSharedPermissionManager {
  fun getClientPermissionModel(session: ClientProjectSession): String = ""

  companion object {
    fun getInstance(project: Project): CwmSharedPermissionManager = project.service()
  }
}

fun String.toStatisticsData(): String = this
