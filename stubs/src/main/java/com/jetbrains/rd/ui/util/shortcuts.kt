// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.util

import com.intellij.openapi.actionSystem.ShortcutSet

fun ShortcutSet.getStringPresentation(): List<String> = emptyList()
