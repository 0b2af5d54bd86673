// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class FilterNavigationContext(val text: String, val filterKind: FilterKind, val hyperlink: FilterHyperlinkModel)
