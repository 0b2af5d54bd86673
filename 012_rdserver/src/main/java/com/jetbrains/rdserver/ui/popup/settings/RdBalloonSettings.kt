package com.jetbrains.rdserver.ui.popup.settings

import com.jetbrains.rd.ide.model.BeBalloonSettingsModel
import javax.swing.JComponent

class RdBalloonSettings(val content: JComponent) {
  var title: String? = null
    private set

  fun setTitle(title: String?) {
    this.title = title
  }

  fun toBeModel(): BeBalloonSettingsModel = BeBalloonSettingsModel(title)
}
