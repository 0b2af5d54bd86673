package com.jetbrains.thinclient.lux.swing

import javax.swing.JComponent

open class LuxFrontendPanel(val luxId: String) : JComponent() {
  interface LuxComponentSignalListener {
    fun signalReceived(name: String, value: Any?)

    fun signalSent(name: String, value: Any?)
  }
}
