// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.icons

import com.jetbrains.rd.ide.model.IconModel
import javax.swing.Icon

fun IconModel.fromModel(): Icon? = null

fun Icon.toModel(): IconModel = IconModel()
