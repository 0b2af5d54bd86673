package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.jetbrains.rdserver.ui.popup.settings.BeListPopupContentProvider
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings
import java.awt.Window

open class BackendBeAbstractPopup(val settings: BePopupSettings, contentProvider: BeListPopupContentProvider<*>?) : JBPopup {
  companion object {
    private val state = ThreadLocal<Any?>()
    private val marker = ThreadLocal<String?>()

    fun getState(): Any? = state.get()

    fun setMarker(value: String) {
      marker.set(value)
    }

    fun getPopupWindow(id: Int, session: ClientAppSession): Window? = null
  }

  var contentProvider: BeListPopupContentProvider<*>? = contentProvider
    private set

  @Volatile
  private var disposed = false

  init {
    state.set(this)
  }

  fun setPopupContentProvider(provider: BeListPopupContentProvider<*>) {
    contentProvider = provider
  }

  override fun cancel() {
    if (disposed || settings.cancelCallback?.compute() == false) return
    disposed = true
    if (state.get() === this) state.remove()
    settings.popupListeners.forEach { it?.onClosed(LightweightWindowEvent(this)) }
  }

  override fun isDisposed(): Boolean = disposed
}
