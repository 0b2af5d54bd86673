// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

class BeTitledBorder(val title: String) : BeBorder() {
  constructor(title: String, titleOffset: Int, margin: BeMargin) : this(title)
}
