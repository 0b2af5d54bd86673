// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

class BeBalloon(val content: BeControl, val settings: BeBalloonSettingsModel) {
  val context: Property<BePopupPositionContext?> = Property(null)
  val hideWithResult: Signal<Boolean> = Signal()
  val updateLayout: Signal<Unit> = Signal()
}
