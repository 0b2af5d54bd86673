// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl

class VerticalGridBuilder {
  val rows: MutableList<BeControl> = ArrayList()

  fun row(init: () -> BeControl) {
    rows.add(init())
  }
}
