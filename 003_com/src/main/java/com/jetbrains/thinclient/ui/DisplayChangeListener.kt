package com.jetbrains.thinclient.ui

import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.GraphicsEnvironment
import java.awt.Toolkit
import java.beans.PropertyChangeListener

fun addDisplayChangeListener(lifetime: Lifetime, listener: () -> Unit) {
  if (GraphicsEnvironment.isHeadless()) return
  val propertyListener = PropertyChangeListener { listener() }
  Toolkit.getDefaultToolkit().addPropertyChangeListener("awt.multiScreen", propertyListener)
  lifetime.onTermination { Toolkit.getDefaultToolkit().removePropertyChangeListener("awt.multiScreen", propertyListener) }
}
