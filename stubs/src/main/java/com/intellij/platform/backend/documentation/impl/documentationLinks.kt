// Stand-in for the host IDE platform.
package com.intellij.platform.backend.documentation.impl

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget

suspend fun handleLink(targetPointer: Pointer<out DocumentationTarget>, url: String): InternalLinkResult {
  val target = targetPointer.dereference() ?: return InternalLinkResult.InvalidTarget
  return InternalLinkResult.CannotResolve
}
