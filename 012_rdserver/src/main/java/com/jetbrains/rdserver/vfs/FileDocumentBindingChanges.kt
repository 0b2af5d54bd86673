/*
 * Builds a listener that signals a channel when one file's document binding changes.
 */
package com.jetbrains.rdserver.vfs

import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.impl.FileDocumentBindingListener
import com.intellij.openapi.vfs.VirtualFile

import kotlinx.coroutines.channels.ProducerScope

internal fun fileDocumentBindingChanges(
  virtualFile: VirtualFile,
  scope: ProducerScope<Unit>,
): FileDocumentBindingListener {
  // The first signal makes a collector read the current binding before any change event arrives.
  scope.trySend(Unit)
  return object : FileDocumentBindingListener {
    override fun fileDocumentBindingChanged(document: Document, oldFile: VirtualFile?, file: VirtualFile?) {
      // Checking both files catches the file gaining or losing its document; trySend never
      // suspends and drops the signal if it can't be delivered.
      if (file == virtualFile || oldFile == virtualFile) scope.trySend(Unit)
    }
  }
}
