package com.jetbrains.rdserver.undo

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.command.undo.DocumentReference
import com.intellij.openapi.command.undo.UndoManager

abstract class BackendUndoManager : UndoManager() {
  abstract val isFrontendRequestProcessing: Boolean

  abstract fun getFileId(session: ClientAppSession, docRef: DocumentReference): Int?
}
