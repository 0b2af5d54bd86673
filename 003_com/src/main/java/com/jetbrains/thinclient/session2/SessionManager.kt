package com.jetbrains.thinclient.session2

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.thinclient.session.RuntimeInfo
import java.util.concurrent.ConcurrentHashMap

class SessionManager {
  private val slots = ConcurrentHashMap<Int, RuntimeInfo>()

  fun runtimeInfo(slot: Int): RuntimeInfo = slots.getOrPut(slot) { RuntimeInfo(slot) }

  fun release(info: RuntimeInfo, tag: String, onReleased: () -> Unit) {
    logger<SessionManager>().info("releasing slot ${info.slot} ($tag)")
    onReleased()
  }

  fun freeSlot(slot: Int) {
    slots.remove(slot)
  }
}
