package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.client.ClientAppSession

object BackendActionIdProvider {
  fun getId(action: AnAction, session: ClientAppSession): String =
    ActionManager.getInstance().getId(action) ?: action.javaClass.name
}
