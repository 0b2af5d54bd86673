// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Presentation

interface SuspendingUpdateSession {
  suspend fun presentation(action: AnAction): Presentation
}
