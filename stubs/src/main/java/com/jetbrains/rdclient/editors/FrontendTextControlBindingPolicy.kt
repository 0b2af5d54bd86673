// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.editors

import com.intellij.openapi.editor.Editor
import com.intellij.util.ThreeState

interface FrontendTextControlBindingPolicy {
  fun shouldBind(editor: Editor): ThreeState
}
