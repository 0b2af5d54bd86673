// Stand-in for the host IDE platform.
package com.intellij.ui

abstract class ExperimentalUI {
  companion object {
    @JvmStatic
    fun isNewUI(): Boolean = NewUiValue.isEnabled()
  }
}
