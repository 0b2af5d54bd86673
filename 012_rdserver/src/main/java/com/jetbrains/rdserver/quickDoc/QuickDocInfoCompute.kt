package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.CoroutineScope

/** Computes the element info of [target] from its presentation. */
internal fun QuickDocInfoCompute(
    host: BackendEditorMouseHoverPopupHost,
    targetPointer: Pointer<out DocumentationTarget>,
    target: DocumentationTarget,
): suspend CoroutineScope.() -> QuickDocElementInfo? = {
    host.computeQuickDocElementInfo(this, targetPointer, target.computePresentation())
}
