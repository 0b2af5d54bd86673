// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

data class RdPopupMenuModelItems(val items: List<RdPopupMenuModelItem>, val selectedIndex: Int, val scrollIndex: Int)
