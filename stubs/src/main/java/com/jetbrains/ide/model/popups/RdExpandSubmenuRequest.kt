// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

import com.jetbrains.rd.util.reactive.Property

class RdExpandSubmenuRequest(val expandedItem: Int) {
  val submenu: Property<RdPopupSubmenuModel?> = Property(null)
}
