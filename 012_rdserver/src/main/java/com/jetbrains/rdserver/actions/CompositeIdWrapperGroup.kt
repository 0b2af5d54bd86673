package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent

class CompositeIdWrapperGroup(val id: String, val actions: List<AnAction>) : ActionGroup() {
  override fun getChildren(e: AnActionEvent?): Array<AnAction> = actions.toTypedArray()
}
