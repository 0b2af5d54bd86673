// Stand-in for the host IDE platform.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.util.messages.Topic

interface FileEditorManagerListener {
  companion object {
    @JvmField
    val FILE_EDITOR_MANAGER: Topic<FileEditorManagerListener> = Topic(FileEditorManagerListener::class.java)
  }

  fun fileOpened(source: FileEditorManager, file: VirtualFile) {}

  fun fileClosed(source: FileEditorManager, file: VirtualFile) {}
}
