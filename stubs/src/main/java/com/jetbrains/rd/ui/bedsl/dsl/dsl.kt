// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView

fun label(text: String): BeControl = BeControl()

fun label(text: IPropertyView<String>, lifetime: Lifetime): BeControl = BeControl()

fun checkbox(text: String, property: IProperty<Boolean?>, lifetime: Lifetime): BeControl = BeControl()

fun textBox(property: IProperty<String>, lifetime: Lifetime): com.jetbrains.ide.model.uiautomation.BeTextBox = com.jetbrains.ide.model.uiautomation.BeTextBox(property)

fun <T> combobox(property: IProperty<T>, lifetime: Lifetime, values: List<T>, itemControl: (T) -> BeControl): BeControl =
  BeControl().also { control -> values.mapTo(control.children, itemControl) }

fun scrollablePanel(verticalScrollbar: BeScrollbarPolicy? = null, content: () -> BeControl): BeControl =
  BeControl().also { it.children.add(content()) }

fun verticalGrid(init: VerticalGridBuilder.() -> Unit): BeControl =
  BeControl().also { it.children.addAll(VerticalGridBuilder().apply(init).rows) }

fun verticalGrid(name: String, init: SpanGridBuilder.() -> Unit): BeControl =
  BeControl().also { it.children.addAll(SpanGridBuilder().apply(init).rows.flatten()) }

fun <T : BeControl> T.withMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): T = this

fun <T : BeControl> T.withCustomTextStyle(style: BeFontStyle): T = this

fun <T : BeControl> T.withMinSize(width: Int): T = this

fun <T : BeControl> T.withMaxSize(width: Int): T = this

fun <T : BeControl> T.withValidationRule(lifetime: Lifetime, rule: (String) -> ValidationCheckResult): T = this

fun <T : BeControl> T.withMinSize(width: Int, height: Int): T = this

fun <T : BeControl> T.withMaxSize(width: Int, height: Int): T = this

fun <T : BeControl> T.withPreferredSize(width: Int, height: Int): T = this
