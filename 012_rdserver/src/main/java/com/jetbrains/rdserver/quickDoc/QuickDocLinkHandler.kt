package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.impl.InternalLinkResult
import com.intellij.platform.backend.documentation.impl.handleLink
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves [url] against the target of [targetPointer] and computes the element info of the
 * requested target; yields null when the link does not resolve to a request.
 */
internal fun QuickDocLinkHandler(
    targetPointer: Pointer<out DocumentationTarget>,
    url: String,
    host: BackendEditorMouseHoverPopupHost,
): suspend CoroutineScope.() -> QuickDocElementInfo? = {
    val request = handleLink(targetPointer, url) as? InternalLinkResult.Request
    if (request == null) {
        null
    } else {
        host.computeQuickDocElementInfo(this, request.request.targetPointer, request.request.presentation)
    }
}
