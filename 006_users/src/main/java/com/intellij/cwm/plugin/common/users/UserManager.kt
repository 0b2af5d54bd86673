package com.intellij.cwm.plugin.common.users

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList

open class UserManager(val project: Project) {
  companion object {
    fun getInstance(project: Project): UserManager = project.service<UserManager>()
  }

  val followers: ViewableList<ClientId> = ViewableList()

  val sessionEnabled: Property<Boolean> = Property(false)
}
