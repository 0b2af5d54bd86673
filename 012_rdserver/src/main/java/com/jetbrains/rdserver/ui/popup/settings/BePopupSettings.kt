package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.util.Computable
import com.intellij.ui.ActiveComponent
import com.intellij.util.Processor
import java.awt.Component
import java.awt.Dimension
import javax.swing.JComponent

class BePopupSettings(val session: ClientAppSession) {
  val popupListeners: MutableList<JBPopupListener?> = mutableListOf()

  private var title: String? = null
  private var footer: JComponent? = null
  private var pinCallback: Processor<in JBPopup>? = null
  private var requestFocus: Boolean = false
  private var resizable: Boolean = false
  private var movable: Boolean = false
  private var dimensionServiceKey: String? = null
  private var useKeyForXYLocation: Boolean = false
  private var rightToolbarComponent: ActiveComponent? = null
  private var leftToolbarComponent: Component? = null
  private var modal: Boolean = false
  private var minimumSize: Dimension? = null
  private var cancelKeyEnabled: Boolean = true
  var cancelCallback: Computable<Boolean>? = null
    private set
  private var cancelOnClickOutside: Boolean = true
  private var cancelOnWindowDeactivation: Boolean = true
  private var cancelOnOtherWindowOpen: Boolean = false
  private var adText: String? = null
  private var contentProvider: BeListPopupContentProvider<*>? = null

  fun setTitle(title: String?) { this.title = title }
  fun setFooter(footer: JComponent?) { this.footer = footer }
  fun setPinCallback(callback: Processor<in JBPopup>?) { pinCallback = callback }
  fun setRequestFocus(requestFocus: Boolean) { this.requestFocus = requestFocus }
  fun setResizable(resizable: Boolean) { this.resizable = resizable }
  fun setMovable(movable: Boolean) { this.movable = movable }
  fun setDimensionServiceKey(key: String?) { dimensionServiceKey = key }
  fun setUseKeyForXYLocation(use: Boolean) { useKeyForXYLocation = use }
  fun setRightToolbarComponent(component: ActiveComponent?) { rightToolbarComponent = component }
  fun setLeftToolbarComponent(component: Component?) { leftToolbarComponent = component }
  fun setModal(modal: Boolean) { this.modal = modal }
  fun setMinimumSize(size: Dimension?) { minimumSize = size }
  fun setCancelKeyEnabled(enabled: Boolean) { cancelKeyEnabled = enabled }
  fun setCancelCallback(callback: Computable<Boolean>?) { cancelCallback = callback }
  fun setCancelOnClickOutside(cancel: Boolean) { cancelOnClickOutside = cancel }
  fun setCancelOnWindowDeactivation(cancel: Boolean) { cancelOnWindowDeactivation = cancel }
  fun setCancelOnOtherWindowOpen(cancel: Boolean) { cancelOnOtherWindowOpen = cancel }
  fun setAdText(text: String?) { adText = text }
  fun setContentProvider(provider: BeListPopupContentProvider<*>) { contentProvider = provider }
}
