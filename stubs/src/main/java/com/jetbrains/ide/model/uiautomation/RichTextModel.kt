// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

import java.awt.Color

data class RichTextModel(val text: String, val foreground: Color? = null, val style: Int = 0)
