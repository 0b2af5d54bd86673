// Stand-in for the host IDE platform.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Editor

interface TextEditor : FileEditor {
  val editor: Editor
}
