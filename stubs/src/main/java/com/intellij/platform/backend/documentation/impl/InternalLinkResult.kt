// Stand-in for the host IDE platform.
package com.intellij.platform.backend.documentation.impl

sealed class InternalLinkResult {
  object InvalidTarget : InternalLinkResult()

  object CannotResolve : InternalLinkResult()

  class Request(val request: DocumentationRequest) : InternalLinkResult()
}
