package com.jetbrains.thinclient.lux

import com.jetbrains.rd.ide.model.LxEvent

class LuxEventSynchronizer {
  interface LuxEventListener {
    fun eventSent(event: LxEvent)
  }
}
