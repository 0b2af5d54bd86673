package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.common.users.UserNotifications
import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import com.intellij.util.concurrency.ThreadingAssertions
import com.intellij.util.ui.EdtInvocationManager
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

internal class BackendFollowMeManager private constructor(
  private val project: Project,
  private val serviceLifetime: LifetimeDefinition,
) : FollowMeManager(serviceLifetime), Disposable {
  constructor(project: Project) : this(project, LifetimeDefinition())

  init {
    EdtInvocationManager.invokeAndWaitIfNeeded { initializeHostUser(serviceLifetime) }
  }

  override fun assertIsDispatchThread() = ThreadingAssertions.assertEventDispatchThread()

  override fun onFollowingRetargeted(transitiveFollowId: ClientId, who: ClientId, whomUser: RdUserModel) {
    val transitiveUser = getUser(transitiveFollowId)
    ClientId.withClientId(who) { UserNotifications.showFollowingRetargetNotification(project, whomUser, transitiveUser) }
  }

  override fun dispose() = serviceLifetime.terminate()
}
