// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class BePopupPositionEditorAnchorContext(val anchor: BeEditorAnchor, textControlId: TextControlId, position: BePopupPosition?) :
  BePopupPositionEditorContext(textControlId, position)
