// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class SessionRequest(val textControlId: TextControlId, val offset: Int) {
  val editorId: TextControlId
    get() = textControlId
}
