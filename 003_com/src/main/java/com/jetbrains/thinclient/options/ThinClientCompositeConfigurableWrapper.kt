package com.jetbrains.thinclient.options

import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import javax.swing.JComponent

class ThinClientCompositeConfigurableWrapper(
  private val remote: ThinClientRemoteConfigurable,
  private val local: Configurable,
) : HierarchicalConfigurable {
  override fun getParentId(): String? = remote.parentId

  override fun addChild(configurable: Configurable?): HierarchicalConfigurable = remote.addChild(configurable)

  override fun getDisplayName(): String = remote.displayName

  override fun createComponent(): JComponent? = local.createComponent()

  override fun isModified(): Boolean = local.isModified || remote.isModified

  override fun apply() {
    local.apply()
    remote.apply()
  }

  override fun reset() {
    local.reset()
    remote.reset()
  }

  override fun disposeUIResources() {
    local.disposeUIResources()
    remote.disposeUIResources()
  }
}
