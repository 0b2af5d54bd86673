// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.util

import com.intellij.openapi.ui.popup.Balloon
import com.jetbrains.rd.ide.model.BePopupPosition

object BeUtil {
  @JvmStatic
  fun toBePosition(position: Balloon.Position?): BePopupPosition? = when (position) {
    Balloon.Position.below -> BePopupPosition.Below
    Balloon.Position.above -> BePopupPosition.Above
    Balloon.Position.atLeft -> BePopupPosition.Left
    Balloon.Position.atRight -> BePopupPosition.Right
    null -> null
  }

  @JvmStatic
  fun descale(value: Int): Int = value
}
