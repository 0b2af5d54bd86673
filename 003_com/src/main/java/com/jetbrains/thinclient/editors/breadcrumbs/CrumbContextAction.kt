/*
 * A Swing action that starts the crumb's remote action with the event's id, command and modifiers.
 */
package com.jetbrains.thinclient.editors.breadcrumbs

import com.jetbrains.rd.ide.model.CrumbAction
import com.jetbrains.rd.ide.model.CrumbActionEvent
import com.jetbrains.rd.platform.util.getLifetime

import java.awt.event.ActionEvent

import javax.swing.AbstractAction

class CrumbContextAction internal constructor(private val action: CrumbAction, private val crumb: ThinClientBreadcrumbsCollector.RdCrumb, name: String) : AbstractAction(name) {
  override fun actionPerformed(e: ActionEvent?) {
    if (e == null) return
    // The call is tied to the project's lifetime, and the third request field is passed as zero.
    action.actionExecute.start(crumb.project.getLifetime(), CrumbActionEvent(e.getID(), e.getActionCommand(), 0.toLong(), e.getModifiers()))
  }
}
