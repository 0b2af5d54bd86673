package com.jetbrains.thinclient.projectView

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.AbstractRdProjectViewDndAction
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Signal

class ThinClientProjectViewPaneBinding(val project: Project, val model: Model, val lifetime: Lifetime) {
  class Model(
    val id: String,
    val weight: Int,
    val name: String,
    val icon: IconModel?,
    val popupActionGroup: ActionGroup,
    val dndEnabled: Boolean,
  ) {
    data class NavigateRequest(val ids: List<Int>, val requestFocus: Boolean, val openInRightSplit: Boolean)

    val navigate: Signal<NavigateRequest> = Signal()
    val dndActions: Signal<AbstractRdProjectViewDndAction> = Signal()
  }

  fun navigate(ids: List<Int>, requestFocus: Boolean, openInRightSplit: Boolean = false) {
    model.navigate.fire(Model.NavigateRequest(ids, requestFocus, openInRightSplit))
  }
}
