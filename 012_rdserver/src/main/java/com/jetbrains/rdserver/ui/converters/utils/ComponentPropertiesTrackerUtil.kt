package com.jetbrains.rdserver.ui.converters.utils

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.TrackOptions
import java.beans.PropertyChangeListener
import javax.swing.JComponent

object ComponentPropertiesTrackerUtil {
  fun trackComponentDefaultProperties(component: JComponent, trackOptions: TrackOptions, control: BeControl, lifetime: Lifetime) {
    control.enabled.set(component.isEnabled)
    control.visible.set(if (component.isVisible) ControlVisibility.Visible else ControlVisibility.Hidden)
    if (!trackOptions.componentChangeTrack) return
    val listener = PropertyChangeListener { control.enabled.set(component.isEnabled) }
    lifetime.bracketIfAlive({ component.addPropertyChangeListener("enabled", listener) },
                            { component.removePropertyChangeListener("enabled", listener) })
  }

  fun trackComponentNamedProperty(component: JComponent, name: String, trackOptions: TrackOptions, lifetime: Lifetime, handler: (Any?) -> Unit) {
    handler(component.getClientProperty(name))
    if (!trackOptions.componentChangeTrack) return
    val listener = PropertyChangeListener { handler(it.newValue) }
    lifetime.bracketIfAlive({ component.addPropertyChangeListener(name, listener) },
                            { component.removePropertyChangeListener(name, listener) })
  }
}
