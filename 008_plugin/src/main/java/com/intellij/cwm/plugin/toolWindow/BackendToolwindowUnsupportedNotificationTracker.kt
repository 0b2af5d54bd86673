/*
 * Adds a warning banner to the header of tool windows whose backend mode is unsupported, but only
 * while the project has followers, and removes it once the followers are gone. A message-bus
 * listener handles windows shown later. A followers subscription adds or strips banners across all
 * registered windows when the follower set becomes non-empty or empty. A session-disabled handler
 * clears the dismissal flag. The banner sits in the decorator's header component, and the KEY
 * client property on the decorator records that the user closed it.
 */
package com.intellij.cwm.plugin.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.ex.ToolWindowManagerListener
import com.intellij.toolWindow.InternalDecoratorImpl
import com.intellij.ui.ClientProperty
import com.intellij.ui.EditorNotificationPanel
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.reactive.whenFalse
import com.jetbrains.rdserver.toolWindow.BackendToolWindowModeProvider

class BackendToolwindowUnsupportedNotificationTracker(val project: Project) {
  init {
    val connection = project.messageBus.connect()
    // The local client's project session is looked up once and reused for every mode lookup; the
    // non-null assertion makes construction throw if there is no such session.
    val session = ClientSessionsManager.getProjectSession(project, ClientId.localId)!!
    connection.subscribe(ToolWindowManagerListener.TOPIC, object : ToolWindowManagerListener {
      override fun toolWindowShown(toolWindow: ToolWindow) {
        if (!hasFollowers()) {
          return
        }

        val mode = BackendToolWindowModeProvider.getBackendToolWindowMode(toolWindow.id, session)
        if (mode.isUnsupported) {
          addNotification(toolWindow)
        }
      }
    })

    // Captured by the followers callback so banners are added only when followers go from none to
    // some, and removed only when they go back to none; a second follower joining hits the early
    // return.
    var isShown = false
    UserManager.getInstance(project).followers.advise(project.lifetime) {
      val hasFollowers = hasFollowers()
      if (hasFollowers) {
        if (isShown) {
          return@advise
        }

        isShown = true
        val toolWindowManager = ToolWindowManager.getInstance(project)

        for (id in toolWindowManager.toolWindowIds) {
          val toolWindow = toolWindowManager.getToolWindow(id) ?: continue
          val mode = BackendToolWindowModeProvider.getBackendToolWindowMode(id, session)
          if (mode.isUnsupported) {
            addNotification(toolWindow)
          }
        }
      }
      else {
        if (!isShown) {
          return@advise
        }

        isShown = false
        var toolWindowManager = ToolWindowManager.getInstance(project)
        for (id in toolWindowManager.toolWindowIds) {
          val toolWindow = toolWindowManager.getToolWindow(id) ?: continue
          removeNotification(toolWindow)
        }
      }
    }

    UserManager.getInstance(project).sessionEnabled.whenFalse(project.lifetime) {
      val toolWindowManager = ToolWindowManager.getInstance(project)
      for (id in toolWindowManager.toolWindowIds) {
        val toolWindow = toolWindowManager.getToolWindow(id) ?: continue
        if (toolWindow.contentManagerIfCreated == null) continue
        val decorator = (toolWindow as? ToolWindowEx)?.getDecorator() ?: continue
        val impl = decorator as? InternalDecoratorImpl ?: continue
        // Dropping the flag lets a previously closed banner be added again the next time
        // addNotification runs for this window.
        ClientProperty.remove(impl, KEY)
      }
    }
  }

  private fun hasFollowers(): Boolean {
    return UserManager.getInstance(project).followers.isNotEmpty()
  }

  private fun addNotification(toolWindow: ToolWindow) {
    // Windows whose content manager has not been created yet are skipped; the shown listener can
    // add the banner once such a window is displayed.
    toolWindow.contentManagerIfCreated ?: return
    val decorator = (toolWindow as? ToolWindowEx)?.getDecorator() ?: return
    val impl = decorator as? InternalDecoratorImpl ?: return
    // A banner the user closed on this decorator is not re-added, whether by a new follower or by
    // showing the window again.
    if (ClientProperty.get(impl, KEY) == true) return

    val component = impl.getHeaderComponent()
    // The banner is installed only when the header slot is empty, so an existing header component
    // is never replaced.
    if (component == null) {
      val notification = MyNotification()
      notification.text = CodeWithMeBackendBundle.message("toolwindow.unsupported.notification")
      notification.toolTipText = CodeWithMeBackendBundle.message("toolwindow.unsupported.notification.tooltip")
      notification.setCloseAction {
        val headerComponent = impl.headerComponent
        // If the header is no longer the banner, the click does nothing; otherwise the dismissal
        // is recorded before the header is cleared.
        if (headerComponent !is MyNotification) return@setCloseAction
        ClientProperty.put(impl, KEY, true)
        impl.headerComponent = null
      }
      impl.headerComponent = notification
    }
  }
  private fun removeNotification(toolWindow: ToolWindow) {
    toolWindow.contentManagerIfCreated ?: return
    val decorator = (toolWindow as? ToolWindowEx)?.getDecorator() ?: return
    val impl = decorator as? InternalDecoratorImpl ?: return
    // Only the banner is removed; any other header component is left in place.
    if (impl.headerComponent !is MyNotification) return

    impl.headerComponent = null
  }

  private class MyNotification : EditorNotificationPanel(JBUI.CurrentTheme.Validator.warningBackgroundColor())
  companion object {
    // Set on a tool window decorator once the user has closed its notification
    val KEY = Key.create<Boolean>("codeWithMe.unsupported-toolwindow-notification")
  }
}
