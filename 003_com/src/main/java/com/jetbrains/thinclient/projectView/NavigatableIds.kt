package com.jetbrains.thinclient.projectView

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode

fun AnActionEvent.getNavigatableIDs(): List<Int> =
  (dataContext?.getData(PlatformCoreDataKeys.SELECTED_ITEMS.name) as? Array<*>).orEmpty()
    .filterIsInstance<ThinClientProjectViewNode>()
    .filter { it.canNavigate() }
    .mapNotNull { it.id }
