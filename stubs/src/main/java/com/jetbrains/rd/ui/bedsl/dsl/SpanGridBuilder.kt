// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeSizingType

class SpanGridBuilder {
  val rows: MutableList<MutableList<BeControl>> = ArrayList()

  fun newRowChild(sizing: BeSizingType? = null, init: () -> BeControl) {
    rows.add(mutableListOf(init()))
  }

  fun existingRowChild(sizing: BeSizingType? = null, init: () -> BeControl) {
    if (rows.isEmpty()) rows.add(ArrayList())
    rows.last().add(init())
  }
}
