package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.model.BeBalloon
import com.jetbrains.rd.util.reactive.ViewableMap

class BackendPopupModelHost : Disposable {
  companion object {
    fun getInstance(session: ClientAppSession): BackendPopupModelHost = session.service<BackendPopupModelHost>()
  }

  class UiModel {
    val beBalloons: ViewableMap<Int, BeBalloon> = ViewableMap()
  }

  val uiModel: UiModel = UiModel()

  override fun dispose() {
  }
}
