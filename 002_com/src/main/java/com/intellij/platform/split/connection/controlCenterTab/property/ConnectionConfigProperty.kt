package com.intellij.platform.split.connection.controlCenterTab.property

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property

sealed class ConnectionConfigProperty<T>(val name: String, initialText: String) {
  val value: IProperty<String> = Property(initialText)

  open fun subscribeOnChange(lifetime: Lifetime, handler: (IPropertyView<String>) -> Unit) {
    value.advise(lifetime) { handler(value) }
  }
}
