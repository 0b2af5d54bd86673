// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

abstract class BeAbstractText : BeControl() {
  val shortcutIndex: com.jetbrains.rd.util.reactive.Property<Int> = com.jetbrains.rd.util.reactive.Property(-1)
}
