// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

import com.jetbrains.rd.framework.impl.RdEndpoint
import com.jetbrains.rd.util.reactive.Property

class RdPopupMenuModel(
  val initialItems: List<RdPopupMenuModelItem>,
  val windowContext: RdDefaultPopupWindowContext,
  val title: String?,
  val shouldExpandSubmenuImmediately: Boolean,
  val restoreSubmenuOnJump: Boolean,
) {
  val items: Property<RdPopupMenuModelItems?> = Property(null)
  val executeItem: RdEndpoint<Int, Boolean> = RdEndpoint()
  val previewItem: RdEndpoint<Int, RdIntentionPreviewInfo?> = RdEndpoint()
  val expandSubmenu: Property<RdExpandSubmenuRequest?> = Property(null)
  val isPrepared: Property<Boolean> = Property(false)
}
