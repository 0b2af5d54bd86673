// Stand-in for the host IDE platform.
package com.intellij.modcommand

import com.intellij.openapi.editor.Editor

interface ModCommandExecutor {
  interface BatchExecutionResult {
    val message: String?
  }

  fun executeInteractively(context: ActionContext, command: ModCommand, editor: Editor?)

  fun executeInBatch(context: ActionContext, command: ModCommand): BatchExecutionResult
}
