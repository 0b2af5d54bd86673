// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

open class BePopupPositionEditorContext(val textControlId: TextControlId, val position: BePopupPosition?) : BePopupPositionContext()
