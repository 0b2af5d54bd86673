/*
 * Implements document sync waiting by awaiting queued patch engine requests.
 */
package com.jetbrains.rdserver.requests

import com.intellij.platform.rpc.backend.impl.DocumentSync

internal class DocumentSyncImpl : DocumentSync {
  override suspend fun awaitDocumentSync() {
    // Uses the default 30-second timeout.
    return awaitPatchEngine()
  }
}
