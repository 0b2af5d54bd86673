// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

data class RdCustomizableIntentionActionProperties(val isShowIcon: Boolean, val isSelectable: Boolean, val isShowSubmenu: Boolean, val tooltipText: String?)
