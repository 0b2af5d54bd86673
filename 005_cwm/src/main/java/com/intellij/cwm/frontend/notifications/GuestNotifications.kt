package com.intellij.cwm.frontend.notifications

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.cwm.plugin.common.users.UserNotifications
import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages

object GuestNotifications {
  fun showGuestLimitReachedDialog(onDialogClose: (() -> Unit)? = null) = show(null, onDialogClose)

  fun showNoRetriesLeftDialog(onDialogClose: (() -> Unit)? = null) = show(null, onDialogClose)

  fun showSessionNotFoundDialog(message: String, onDialogClose: (() -> Unit)? = null) = show(message, onDialogClose)

  fun showCwmConnectionDeclinedDialog(message: String?, onDialogClose: (() -> Unit)? = null) = show(message, onDialogClose)

  fun showFreeSessionEndedDialog(onDialogClose: (() -> Unit)? = null) = show(null, onDialogClose)

  fun showKickedByHostDialog(onDialogClose: (() -> Unit)? = null) = show(null, onDialogClose)

  fun showSessionEndedByHostDialog(message: String?, onDialogClose: (() -> Unit)? = null) = show(message, onDialogClose)

  fun showCwmHostExitingDialog(message: String?, onDialogClose: (() -> Unit)? = null) = show(message, onDialogClose)

  fun showCwmErrorDialog(message: String, onDialogClose: (() -> Unit)? = null) = show(message, onDialogClose)

  fun showFollowingStoppedNotification(project: Project) {
    Notification(UserNotifications.GROUP_ID, CodeWithMeCommonBundle.message("following.stopped"), "", NotificationType.INFORMATION)
      .notify(project)
  }

  private fun show(message: String?, onDialogClose: (() -> Unit)?) {
    Messages.showErrorDialog(message.orEmpty(), "")
    onDialogClose?.invoke()
  }
}
