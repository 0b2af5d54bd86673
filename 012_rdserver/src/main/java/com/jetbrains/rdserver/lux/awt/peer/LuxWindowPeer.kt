package com.jetbrains.rdserver.lux.awt.peer

open class LuxWindowPeer {
  open fun updateCursorImmediately() {
  }
}
