package com.jetbrains.rdserver.lux.local

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import java.awt.Component
import java.awt.Container
import javax.swing.JComponent

object LuxBackendLocalBindingManager {
  fun bindLocalComponentsIfNeeded(lifetime: Lifetime, adapter: LuxComponentAdapter) {
    val binders = LuxBackendLocalBinder.EP_NAME.extensionList
    if (binders.isEmpty()) return
    bindSubtree(lifetime, adapter.window, adapter, binders)
  }

  private fun bindSubtree(lifetime: Lifetime, component: Component, adapter: LuxComponentAdapter, binders: List<LuxBackendLocalBinder>) {
    if (component is JComponent) {
      val binder = binders.firstOrNull { it.accept(component, adapter) == LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE }
      if (binder != null) {
        binder.bind(lifetime, component, adapter)?.let { adapter.addLocalComponent(lifetime, it.local) }
        return
      }
    }
    if (component is Container) {
      component.components.forEach { bindSubtree(lifetime, it, adapter, binders) }
    }
  }
}
