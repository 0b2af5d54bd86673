// Stand-in for the host IDE platform.
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Presentation
import com.jetbrains.rd.ide.model.PresentationModel

fun Presentation.toModel(action: AnAction): PresentationModel = PresentationModel(text, description, isEnabled, isVisible)
