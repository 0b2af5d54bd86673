// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.AnAction

interface SuspendingUpdateSessionInternal : SuspendingUpdateSession {
  fun visitCaches(visitor: (AnAction, String, Any) -> Unit)
}
