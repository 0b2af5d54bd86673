// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

abstract class FilterHighlighterModelBase {
  abstract val attributesKey: TextAttributesKeyModel
  abstract val id: Long
  abstract val properties: HighlighterProperties
  abstract val start: Int
  abstract val end: Int
}
