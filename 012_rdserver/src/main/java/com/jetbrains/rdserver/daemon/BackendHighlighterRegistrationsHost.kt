package com.jetbrains.rdserver.daemon

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.jetbrains.rd.ide.model.HighlighterProperties

class BackendHighlighterRegistrationsHost {
  companion object {
    fun createDefaultProperties(key: TextAttributesKey): HighlighterProperties =
      HighlighterProperties(layer = 0, greedyToLeft = false, greedyToRight = false)
  }
}
