// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class BeEditorAnchor(val line: Int, val column: Int, val leansForward: Boolean)
