package com.intellij.cwm.guest

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project

class GuestStatsService(private val project: Project) {
  fun getCurrentGuestCount(): Int = ClientSessionsManager.getProjectSessions(project, ClientKind.GUEST).size
}
