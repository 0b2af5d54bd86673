// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class TextControlId(val documentId: String, val editorId: String)
