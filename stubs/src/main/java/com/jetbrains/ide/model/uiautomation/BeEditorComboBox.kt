// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeEditorComboBox(val editor: BeControl) : BeControl() {
  val values: MutableList<BeControl> = ArrayList()
  val validationStyle: Property<ValidationStyle> = Property(ValidationStyle.Tooltip)
  val selectedIndex: Property<Int> = Property(-1)
}
