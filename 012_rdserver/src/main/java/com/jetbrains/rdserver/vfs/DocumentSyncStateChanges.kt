/*
 * Creates a document host listener bound to one virtual file and a channel scope that receives
 * Unit signals.
 */
package com.jetbrains.rdserver.vfs

import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rdserver.document.BackendDocumentHostListener

import kotlinx.coroutines.channels.ProducerScope

internal fun documentSyncStateChanges(
    virtualFile: VirtualFile,
    scope: ProducerScope<Unit>
): BackendDocumentHostListener {
    return DocumentSyncStateChangesListener(virtualFile, scope)
}
