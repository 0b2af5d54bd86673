package com.jetbrains.rdserver.quickDoc

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [QuickDocLinkHandler] under the current client id. */
internal fun QuickDocWithContext(
    targetPointer: Pointer<out DocumentationTarget>,
    url: String,
    host: BackendEditorMouseHoverPopupHost,
): suspend CoroutineScope.() -> QuickDocElementInfo? = {
    withContext(ClientId.current.asContextElement(), QuickDocLinkHandler(targetPointer, url, host))
}
