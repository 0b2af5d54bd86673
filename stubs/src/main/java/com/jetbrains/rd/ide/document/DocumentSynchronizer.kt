// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.document

import com.intellij.openapi.editor.Document

abstract class DocumentSynchronizer {
  abstract val document: Document
}
