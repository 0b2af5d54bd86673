// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem.ex

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.AnActionResult

open class ActionManagerEx : ActionManager() {
  open fun performWithActionCallbacks(action: AnAction, event: AnActionEvent, runnable: Runnable): AnActionResult {
    runnable.run()
    return AnActionResult.PERFORMED
  }
}
