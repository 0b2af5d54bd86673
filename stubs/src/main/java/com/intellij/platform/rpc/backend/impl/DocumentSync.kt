// Stand-in for the host IDE platform.
package com.intellij.platform.rpc.backend.impl

interface DocumentSync {
  suspend fun awaitDocumentSync()
}
