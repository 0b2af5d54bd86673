package com.jetbrains.rdserver.vfs

import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rdserver.document.BackendDocumentHostListener
import kotlinx.coroutines.channels.ProducerScope

internal class DocumentSyncStateChangesListener(
  private val virtualFile: VirtualFile,
  private val scope: ProducerScope<Unit>,
) : BackendDocumentHostListener {
  override fun documentSyncStateChanged(virtualFile: VirtualFile) {
    if (virtualFile == this.virtualFile) scope.trySend(Unit)
  }
}
