package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager

val Application.controllerSessionOrNull: ClientAppSession?
  get() = ClientSessionsManager.getAppSessions(ClientKind.CONTROLLER).firstOrNull()

val Application.controllerSession: ClientAppSession
  get() = controllerSessionOrNull ?: error("No controller session")
