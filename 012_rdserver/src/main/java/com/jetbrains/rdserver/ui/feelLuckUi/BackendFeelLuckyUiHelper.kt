package com.jetbrains.rdserver.ui.feelLuckUi

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service

class BackendFeelLuckyUiHelper {
  companion object {
    fun getInstance(session: ClientAppSession): BackendFeelLuckyUiHelper = session.service<BackendFeelLuckyUiHelper>()
  }

  fun <T> executeWithUiInteractionMarker(token: Any, action: () -> T): T = action()

  fun <T> allowComponentPopup(action: () -> T): T? = action()
}
