package com.jetbrains.rdserver.cef

import com.jetbrains.rd.ide.model.RdCefFrame
import org.cef.browser.CefFrame

internal fun RdCefFrame.fromModel(): CefFrame {
  val model = this
  return object : CefFrame {
    override fun getIdentifier(): String = model.identifier
    override fun getURL(): String? = model.url
  }
}
