// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeBorder
import com.jetbrains.ide.model.uiautomation.BeControl

fun withBorder(control: BeControl, border: BeBorder): BeControl = control

@JvmName("withBorderExt")
fun <T : BeControl> T.withBorder(border: BeBorder): T = this
