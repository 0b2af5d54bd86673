// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

open class BeGrid : BeControl() {
  var element: BeControl? = null
}
