// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

enum class RdPopupMenuItemPriority { TOP, HIGH, NORMAL, LOW, BOTTOM }
