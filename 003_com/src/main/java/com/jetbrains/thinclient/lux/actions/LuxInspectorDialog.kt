package com.jetbrains.thinclient.lux.actions

import com.intellij.openapi.observable.properties.AtomicProperty
import java.awt.Component

internal class LuxInspectorDialog {
  val selectedComponent: AtomicProperty<Component?> = AtomicProperty(null)
}
