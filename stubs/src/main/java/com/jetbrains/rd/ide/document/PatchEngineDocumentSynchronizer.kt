// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.document

abstract class PatchEngineDocumentSynchronizer : DocumentSynchronizer() {
  abstract fun sendInitialTextChange()
}
