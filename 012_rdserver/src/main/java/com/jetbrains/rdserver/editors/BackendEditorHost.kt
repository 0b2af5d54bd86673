package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.Key
import com.jetbrains.rd.ide.model.TextControlId
import java.util.concurrent.ConcurrentHashMap

class BackendEditorHost {
  companion object {
    private val SYNCHRONIZER_KEY = Key.create<BackendEditorSynchronizer>("BackendEditorHost.synchronizer")

    fun getInstance(session: ClientAppSession): BackendEditorHost = session.service<BackendEditorHost>()

    fun getSynchronizer(editor: Editor): BackendEditorSynchronizer? = editor.getUserData(SYNCHRONIZER_KEY)
  }

  private val synchronizers = ConcurrentHashMap<TextControlId, BackendEditorSynchronizer>()

  fun tryGetSynchronizer(id: TextControlId): BackendEditorSynchronizer? = synchronizers[id]

  fun tryGetOwnRemoteEditor(id: TextControlId): Editor? = synchronizers[id]?.editor
}

val Editor.textControlId: TextControlId?
  get() = BackendEditorHost.getSynchronizer(this)?.textControlId
