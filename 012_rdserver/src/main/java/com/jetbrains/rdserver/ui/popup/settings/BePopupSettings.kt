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

  var title: String? = null
    private set
  var footer: JComponent? = null
    private set
  var pinCallback: Processor<in JBPopup>? = null
    private set
  var requestFocus: Boolean = false
    private set
  var resizable: Boolean = false
    private set
  var movable: Boolean = false
    private set
  var dimensionServiceKey: String? = null
    private set
  var useKeyForXYLocation: Boolean = false
    private set
  var rightToolbarComponent: ActiveComponent? = null
    private set
  var leftToolbarComponent: Component? = null
    private set
  var modal: Boolean = false
    private set
  var minimumSize: Dimension? = null
    private set
  var cancelKeyEnabled: Boolean = true
    private set
  var cancelCallback: Computable<Boolean>? = null
    private set
  var cancelOnClickOutside: Boolean = true
    private set
  var cancelOnWindowDeactivation: Boolean = true
    private set
  var cancelOnOtherWindowOpen: Boolean = false
    private set
  var adText: String? = null
    private set
  var contentProvider: BeListPopupContentProvider<*>? = null
    private set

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
