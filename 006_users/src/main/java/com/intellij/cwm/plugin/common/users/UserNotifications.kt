package com.intellij.cwm.plugin.common.users

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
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
    Notification(GROUP_ID, CodeWithMeCommonBundle.message("following.retarget"), "${fromUser.name} → ${toUser.name}",
                 NotificationType.INFORMATION).notify(project)
  }

  const val GROUP_ID: String = "cwm.following"
}
