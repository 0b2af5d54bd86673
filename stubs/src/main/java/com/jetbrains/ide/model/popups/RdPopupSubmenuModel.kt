// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

import com.jetbrains.rd.framework.impl.RdEndpoint
import com.jetbrains.rd.util.reactive.Property

class RdPopupSubmenuModel(val title: String?, val shouldExpandSubmenuImmediately: Boolean, val focusOnExpand: Boolean) {
  val items: Property<RdPopupMenuModelItems?> = Property(null)
  val executeItem: RdEndpoint<Int, Boolean> = RdEndpoint()
  val isPrepared: Property<Boolean> = Property(false)
}
