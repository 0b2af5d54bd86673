package com.jetbrains.rdserver.document

class BackendDocumentHost {
  companion object {
    @Volatile
    private var flowFlag = false

    fun flowFlag(): Boolean = flowFlag
  }
}
