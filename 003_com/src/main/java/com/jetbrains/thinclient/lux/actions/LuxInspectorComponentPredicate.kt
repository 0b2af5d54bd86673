/*
 * Exposes the inspector dialog's component selection as an observable predicate.
 */
package com.jetbrains.thinclient.lux.actions

import com.intellij.ui.layout.ComponentPredicate

internal class LuxInspectorComponentPredicate(
  private val dialog: LuxInspectorDialog,
) : ComponentPredicate() {
  override fun addListener(listener: (Boolean) -> Unit) {
    // Each selection change re-runs invoke, passing listeners whether a selection exists.
    dialog.selectedComponent.afterChange { listener(invoke()) }
  }

  override fun invoke(): Boolean = dialog.selectedComponent.get() != null
}
