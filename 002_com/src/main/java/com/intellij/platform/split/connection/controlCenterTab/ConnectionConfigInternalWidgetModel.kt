package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigDurationProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigProperty
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import kotlin.time.DurationUnit

interface ConnectionConfigInternalWidgetModel {
  val enabledProperty: IProperty<Boolean?>
  val componentState: ConnectionConfigComponentState
  val delayPingDirectProperty: ConnectionConfigDurationProperty
  val delayPingUiProperty: ConnectionConfigDurationProperty
  val pingsDirectProperty: IPropertyView<String>
  val pingUiProperty: IPropertyView<String>
  val transportSpeedStateProperty: IPropertyView<String>
  val wireConnectionStateProperty: IPropertyView<String>
  val connectionConfigProperties: List<ConnectionConfigProperty<*>>

  fun subscribeOnProxyState(lifetime: Lifetime)

  fun startWireStatsUpdater(lifetime: Lifetime)

  fun resetConfiguration()

  companion object {
    val durationUnitValues: List<DurationUnit> = listOf(DurationUnit.MILLISECONDS, DurationUnit.SECONDS, DurationUnit.MINUTES)
  }
}
