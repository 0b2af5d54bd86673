// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

class BeComboBox(values: List<BeControl>, selected: BeControl?) : BeControl() {
  val values: MutableList<BeControl> = values.toMutableList()
  val selected: com.jetbrains.rd.util.reactive.Property<BeControl?> = com.jetbrains.rd.util.reactive.Property(selected)
}
