package com.jetbrains.rdserver.document

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.document.DocumentSynchronizer
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

class BackendDocumentHost {
  companion object {
    @Volatile
    private var flowFlag = false

    fun flowFlag(): Boolean = flowFlag

    fun getInstance(session: ClientAppSession): BackendDocumentHost = session.service<BackendDocumentHost>()
  }

  private val synchronizers = ConcurrentHashMap<String, DocumentSynchronizer>()

  fun register(lifetime: Lifetime, documentId: String, synchronizer: DocumentSynchronizer) {
    synchronizers[documentId] = synchronizer
    lifetime.onTermination { synchronizers.remove(documentId, synchronizer) }
  }

  fun getSynchronizer(documentId: String): DocumentSynchronizer? = synchronizers[documentId]
}
