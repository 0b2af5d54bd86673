// Stand-in for the host IDE platform.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.vfs.VirtualFile

abstract class FileEditorManager {
  abstract fun getEditors(file: VirtualFile): Array<FileEditor>
}
