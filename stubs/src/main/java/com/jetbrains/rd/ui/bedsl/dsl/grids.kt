// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeIcon
import com.jetbrains.ide.model.uiautomation.BeMargin
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.ide.model.uiautomation.RichTextModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import javax.swing.Icon

fun horizontalGrid(init: BeGrid.() -> Unit): BeGrid = BeGrid().apply(init)

fun BeGrid.setElement(control: BeControl) {
  element = control
}

fun icon(lifetime: Lifetime, icon: IPropertyView<Icon?>): BeIcon = BeIcon(icon)

fun richText(text: RichTextModel): BeRichText = BeRichText(text)

fun <T : BeControl> T.withMargin(margin: BeMargin): T = this
