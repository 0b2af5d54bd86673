// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.OptProperty

class BeToolWindow(
  val title: BeLabel,
  val position: BeToolWindowPosition,
  val canCloseContents: Boolean,
  val sideTool: Boolean,
) : BeControl() {
  val state: OptProperty<BeToolWindowState> = OptProperty()
}
