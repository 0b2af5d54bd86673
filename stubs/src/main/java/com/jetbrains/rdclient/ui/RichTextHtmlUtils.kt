// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.ui

object RichTextHtmlUtils {
  @JvmStatic
  fun highlightAttributedParts(html: String): String? = html
}
