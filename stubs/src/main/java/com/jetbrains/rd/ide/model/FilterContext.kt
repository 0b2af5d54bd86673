// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class FilterContext(val text: String, val filterKind: FilterKind)
