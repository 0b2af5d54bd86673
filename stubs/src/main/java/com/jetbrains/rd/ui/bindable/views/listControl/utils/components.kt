// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bindable.views.listControl.utils

import java.awt.Component

fun Component.pathToRoot(): List<Component> = generateSequence(this) { it.parent }.toList()
