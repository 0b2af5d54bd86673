/*
 * Replaces the editor's breadcrumbs session with a new one at the given offset, and does nothing
 * when the editor has no text control model or no crumbs session property.
 */
package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.editor.getCrumbsSession
import com.jetbrains.rd.ide.model.CrumbSession
import com.jetbrains.rd.ide.model.TextControlModel
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rdclient.document.getTextControlModel

internal class CrumbSessionUpdater internal constructor(private val editor: Editor, private val offset: Int) {
  fun invokeSuspend() {
    val model: TextControlModel? = editor.getTextControlModel()
    if (model == null) return

    val session: IProperty<CrumbSession>? = model.getCrumbsSession()
    if (session == null) return

    // The second argument is always zero.
    session.set(CrumbSession(offset, 0))
  }
}
