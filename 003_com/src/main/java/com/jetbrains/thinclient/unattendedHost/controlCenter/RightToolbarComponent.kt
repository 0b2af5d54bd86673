/*
 * Exposes an action toolbar as an active component and returns the toolbar's Swing component with
 * opacity and border cleared each time it is requested.
 */
package com.jetbrains.thinclient.unattendedHost.controlCenter

import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.ui.ActiveComponent
import com.intellij.util.ui.JBUI
import javax.swing.JComponent

class RightToolbarComponent(private val rightActionToolbar: ActionToolbar) : ActiveComponent.Adapter() {
    override fun getComponent(): JComponent {
        val component = rightActionToolbar.component
        // These settings are applied again on every call and change the toolbar's own component.
        component.isOpaque = false
        component.border = JBUI.Borders.empty()
        return component
    }
}
