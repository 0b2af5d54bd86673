// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.requests

import com.intellij.openapi.client.ClientAppSession

interface PatchEngine {
  val hasActivePatch: Boolean
  val currentChangeScope: ChangeScope

  fun softAssertThereIsNoActivePatch(message: String)

  fun openAccumulatingSession(isCommand: Boolean, name: String, session: ClientAppSession? = null): AccumulatingSessionToken

  fun closeCurrentSession(reason: String)
}
