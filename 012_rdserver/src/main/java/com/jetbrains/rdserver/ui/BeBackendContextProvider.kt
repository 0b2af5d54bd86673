package com.jetbrains.rdserver.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.rd.ide.model.BePopupPosition
import com.jetbrains.rd.ide.model.BePopupPositionContext

object BeBackendContextProvider {
  fun getPointContext(session: ClientAppSession, point: RelativePoint, position: BePopupPosition?): BePopupPositionContext? = null
}
