// Stand-in for the host IDE platform.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.util.UserDataHolder
import javax.swing.JComponent

interface FileEditor : UserDataHolder {
  fun getComponent(): JComponent

  fun getName(): String
}
