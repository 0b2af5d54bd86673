package com.jetbrains.rdserver.editors

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TextControlId

abstract class BackendEditorSynchronizer {
  abstract val editor: Editor
  abstract val textControlId: TextControlId?

  abstract fun sendInitialCaretState()
}
