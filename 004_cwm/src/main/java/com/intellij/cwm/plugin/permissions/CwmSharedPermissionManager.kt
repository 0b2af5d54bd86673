package com.intellij.cwm.plugin.permissions

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap

class CwmSharedPermissionManager {
  private val models = ConcurrentHashMap<ClientId, String>()

  fun getClientPermissionModel(session: ClientProjectSession): String = models[session.clientId] ?: ""

  companion object {
    fun getInstance(project: Project): CwmSharedPermissionManager = project.service()
  }
}

fun String.toStatisticsData(): String = this
