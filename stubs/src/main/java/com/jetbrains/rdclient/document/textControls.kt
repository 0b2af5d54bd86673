// Stand-in for the host IDE platform.
package com.jetbrains.rdclient.document

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TextControlModel

fun Editor.getTextControlModel(): TextControlModel? = null
