package com.jetbrains.rdserver.ui.feelLuckUi

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service

class BackendFeelLuckyUiHelper {
  companion object {
    fun getInstance(session: ClientAppSession): BackendFeelLuckyUiHelper = session.service<BackendFeelLuckyUiHelper>()
  }

  private val componentPopupAllowed = ThreadLocal.withInitial { false }

  val isComponentPopupAllowed: Boolean
    get() = componentPopupAllowed.get()

  private val interactionMarker = ThreadLocal<Any?>()

  val currentUiInteractionMarker: Any?
    get() = interactionMarker.get()

  fun <T> executeWithUiInteractionMarker(token: Any, action: () -> T): T {
    val old = interactionMarker.get()
    interactionMarker.set(token)
    try {
      return action()
    }
    finally {
      interactionMarker.set(old)
    }
  }

  fun <T> allowComponentPopup(action: () -> T): T? {
    val old = componentPopupAllowed.get()
    componentPopupAllowed.set(true)
    try {
      return action()
    }
    finally {
      componentPopupAllowed.set(old)
    }
  }
}
