package com.jetbrains.rdserver.fileEditors

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.fileEditor.FileEditorManagerListener
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdFileEditorId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class BackendFileEditorHost(private val session: ClientProjectSession) : Disposable {
  companion object {
    fun getInstance(session: ClientProjectSession): BackendFileEditorHost = session.service<BackendFileEditorHost>()
  }

  private class OpenEditor(val file: VirtualFile, val editor: FileEditor)

  private val editors = ConcurrentHashMap<RdFileEditorId, OpenEditor>()
  private val lastId = AtomicInteger()

  init {
    session.project.messageBus.connect(this).subscribe(FileEditorManagerListener.FILE_EDITOR_MANAGER, object : FileEditorManagerListener {
      override fun fileOpened(source: FileEditorManager, file: VirtualFile) {
        if (ClientId.current != session.clientId) return
        for (editor in source.getEditors(file)) {
          editors[RdFileEditorId(lastId.incrementAndGet())] = OpenEditor(file, editor)
        }
      }

      override fun fileClosed(source: FileEditorManager, file: VirtualFile) {
        if (ClientId.current != session.clientId) return
        editors.values.removeIf { it.file == file }
      }
    })
  }

  fun getEditor(id: RdFileEditorId): FileEditor? = editors[id]?.editor

  override fun dispose() {
  }
}
