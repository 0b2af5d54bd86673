package com.jetbrains.thinclient.ui

import com.jetbrains.thinclient.session2.ConnectionServiceHolder

object DisconnectHelper {
  fun forceDisconnect() {
    ConnectionServiceHolder.getInstance().disconnect()
  }
}
