package com.intellij.cwm.plugin.common.users

import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.jetbrains.codeWithMe.model.RdUserModel

object UserNotifications {
  fun askForFollowOtherUser(project: Project, user: RdUserModel, force: Boolean, onAccept: () -> Unit) {
    if (force || Messages.showOkCancelDialog(project, user.name, "", "", "", null) == Messages.OK) {
      onAccept()
    }
  }

  fun showFollowingRetargetNotification(project: Project, fromUser: RdUserModel, toUser: RdUserModel) {
  }
}
