package com.jetbrains.rdserver.lux.local

import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.LxLocalBeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import javax.swing.JComponent

interface LuxBackendLocalBinder {
  fun accept(component: JComponent, adapter: LuxComponentAdapter): AcceptBehavior

  fun bind(lifetime: Lifetime, component: JComponent, adapter: LuxComponentAdapter): BindingInfo?

  enum class AcceptBehavior { ACCEPT_SKIP_SUBTREE, DO_NOT_ACCEPT }

  class BindingInfo(val local: LxLocalBeControl, val hostComponent: JComponent)

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<LuxBackendLocalBinder> = ExtensionPointName.create("com.intellij.luxBackendLocalBinder")
  }
}
