// Stand-in for the host IDE platform.
package com.intellij.openapi.wm.impl.customFrameDecorations.header.toolbar

import java.awt.Color
import javax.swing.JComponent

fun getHeaderBackgroundColor(component: JComponent, state: Int): Color? = component.background
