// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

open class BeLabel(val isHeader: Boolean = false) : BeAbstractText() {
  val text: Property<String> = Property("")
}
