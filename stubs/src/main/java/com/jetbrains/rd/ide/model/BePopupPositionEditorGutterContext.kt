// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class BePopupPositionEditorGutterContext(val line: Int, val textControlId: TextControlId, val position: BePopupPosition?) : BePopupPositionContext()
