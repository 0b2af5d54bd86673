// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class FilterHighlighterModel(
  override val attributesKey: TextAttributesKeyModel,
  override val id: Long,
  override val properties: HighlighterProperties,
  override val start: Int,
  override val end: Int,
) : FilterHighlighterModelBase()
