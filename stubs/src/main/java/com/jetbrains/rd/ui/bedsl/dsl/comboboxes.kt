// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime

fun <T> Lifetime.combobox(values: List<T>, selected: T?, id: String, onSelected: (T) -> Unit, itemControl: (T) -> BeControl): BeComboBox {
  val result = BeComboBox(values.map(itemControl), selected?.let(itemControl))
  result.selected.change.advise(this) { control -> values.getOrNull(result.values.indexOf(control))?.let(onSelected) }
  return result
}
