// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

import com.jetbrains.rd.ide.model.IconModel

class RdPopupMenuModelItem(
  val id: Int,
  val icon: IconModel?,
  val selectedIcon: IconModel?,
  val text: RdAttributedText,
  val shortcut: RdAttributedText?,
  val actionId: String?,
  val description: String?,
  val mnemonic: String?,
  val isSeparator: Boolean,
  val isEnabled: Boolean,
  val hasSubMenu: Boolean,
  val isSelected: Boolean,
  val subMenuItems: List<RdPopupMenuModelItem>,
  val popupMenuItemKind: RdPopupMenuItemKind,
  val popupMenuItemPriority: RdPopupMenuItemPriority?,
  val customizableIntentionActionProperties: RdCustomizableIntentionActionProperties?,
)
