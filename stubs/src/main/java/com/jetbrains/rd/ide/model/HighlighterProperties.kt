// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class HighlighterProperties(val layer: Int, val greedyToLeft: Boolean, val greedyToRight: Boolean)
