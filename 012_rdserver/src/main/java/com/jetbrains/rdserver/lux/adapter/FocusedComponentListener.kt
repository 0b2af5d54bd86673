package com.jetbrains.rdserver.lux.adapter

import java.awt.Component
import java.awt.KeyboardFocusManager
import java.awt.Window
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import java.util.function.Consumer
import javax.swing.SwingUtilities

class FocusedComponentListener(
  private val focusManager: KeyboardFocusManager,
  private val window: Window,
  private val consumer: Consumer<Component?>,
) : PropertyChangeListener {
  override fun propertyChange(event: PropertyChangeEvent) {
    if (event.propertyName != "focusOwner") return
    val focused = focusManager.focusOwner
    consumer.accept(focused?.takeIf { it == window || SwingUtilities.isDescendingFrom(it, window) })
  }
}
