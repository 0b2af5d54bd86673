package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.application.ModernApplicationStarter

class ShowDialogStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) {
    processExternalCommandLine(args, null)
  }

  override fun canProcessExternalCommandLine(): Boolean = true

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult =
    processExternalCommandLine(args.getOrNull(1), this)

  fun invokeAction(actionId: String) {
    val actionManager = ActionManager.getInstance()
    val action = actionManager.getAction(actionId) ?: return
    actionManager.tryToExecute(action, null, null, null, true)
  }
}
