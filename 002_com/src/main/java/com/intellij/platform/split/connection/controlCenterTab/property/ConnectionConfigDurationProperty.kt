package com.intellij.platform.split.connection.controlCenterTab.property

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.DurationUnit

class ConnectionConfigDurationProperty(name: String, initialText: String, initialUnit: DurationUnit) :
  ConnectionConfigProperty<kotlin.time.Duration>(name, initialText) {
  val unit: IProperty<DurationUnit> = Property(initialUnit)

  override fun subscribeOnChange(lifetime: Lifetime, handler: (IPropertyView<String>) -> Unit) {
    super.subscribeOnChange(lifetime, handler)
    unit.advise(lifetime) { handler(value) }
  }
}
