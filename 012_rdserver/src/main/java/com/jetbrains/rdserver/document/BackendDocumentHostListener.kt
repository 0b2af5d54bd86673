package com.jetbrains.rdserver.document

import com.intellij.openapi.vfs.VirtualFile

interface BackendDocumentHostListener {
  fun documentSyncStateChanged(virtualFile: VirtualFile)
}
