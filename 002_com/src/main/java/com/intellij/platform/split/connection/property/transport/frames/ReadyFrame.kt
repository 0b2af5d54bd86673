package com.intellij.platform.split.connection.property.transport.frames

import java.nio.ByteBuffer

class ReadyFrame(val isReady: Boolean) : DataFrame(FrameFactory.READY) {
  override fun payloadSize(): Int = 1

  override fun writePayload(buffer: ByteBuffer) {
    buffer.put(if (isReady) 1 else 0)
  }

  override fun toString(): String = "ReadyFrame($isReady)"
}
