package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.fileEditor.FileEditor
import com.jetbrains.rd.ide.model.RdFileEditorId
import java.util.concurrent.ConcurrentHashMap

class BackendFileEditorHost {
  companion object {
    fun getInstance(session: ClientProjectSession): BackendFileEditorHost = session.service<BackendFileEditorHost>()
  }

  private val editors = ConcurrentHashMap<RdFileEditorId, FileEditor>()

  fun getEditor(id: RdFileEditorId): FileEditor? = editors[id]
}
