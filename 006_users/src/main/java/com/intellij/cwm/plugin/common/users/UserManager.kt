package com.intellij.cwm.plugin.common.users

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.put
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.thinclient.unattendedHost.ThinClientUnattendedHostControlHost

open class UserManager(val project: Project) : LifetimedService() {
  companion object {
    fun getInstance(project: Project): UserManager = project.service<UserManager>()
  }

  val followers: ViewableList<ClientId> = ViewableList()

  val sessionEnabled: Property<Boolean> = Property(false)

  protected val sessionEnabledProperty: Property<Boolean>
    get() = sessionEnabled

  protected val followersList: ViewableList<RdUserModel> = ViewableList()

  val connectableUsers: ViewableMap<RdUserId, ConnectableUser> = ViewableMap()

  protected val leadProperty: Property<RdUserModel?> = Property(null)

  val lead: IPropertyView<RdUserModel?>
    get() = leadProperty

  val me: Property<RdUserModel?> = Property(null)

  var recentLead: Property<RdUserModel?> = Property(null)

  open val cwmActionsAllowed: Boolean = true

  init {
    followersList.advise(serviceLifetime) { users ->
      val ids = users.map { ClientId(it.userId.clientIdValue) }
      followers.filter { it !in ids }.forEach { followers.remove(it) }
      ids.filter { it !in followers }.forEach { followers.add(it) }
    }
  }

  protected fun registerUser(lifetime: Lifetime, user: RdUserModel) {
    connectableUsers.put(lifetime, user.userId, ConnectableUser(user, Property(false)))
  }

  open fun jumpTo(user: RdUserModel) {}

  open fun startFollowing(user: RdUserModel) {
    leadProperty.value = user
  }

  open fun stopFollowing() {
    leadProperty.value = null
  }

  open fun requestFollowing(user: RdUserModel, force: Boolean) {}

  open fun requestStopFollowing(user: RdUserModel) {}

  open fun getUserById(id: RdUserId): RdUserModel? = connectableUsers[id]?.user

  open fun getUserProperties(user: RdUserModel): RdUserProperties? = null

  open fun createUserActions(user: RdUserModel): List<AnAction> = emptyList()

  protected fun createKickAction(session: ThinClientUnattendedHostControlHost.HostSession, user: RdUserModel): AnAction = object : AnAction() {
    override fun actionPerformed(e: AnActionEvent) {
      session.kickUser.fire(user.userId)
    }
  }
}
