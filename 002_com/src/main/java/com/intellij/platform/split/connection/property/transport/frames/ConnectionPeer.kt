package com.intellij.platform.split.connection.property.transport.frames

import java.nio.ByteBuffer

abstract class ConnectionPeer(private val kind: Byte) {
  protected abstract fun payloadSize(): Int

  protected abstract fun writePayload(buffer: ByteBuffer)

  fun buffer(): ByteBuffer {
    val buffer = ByteBuffer.allocate(1 + payloadSize())
    buffer.put(kind)
    writePayload(buffer)
    return buffer.flip()
  }
}

abstract class DataFrame(kind: Byte) : ConnectionPeer(kind)

abstract class ControlFrame(kind: Byte) : ConnectionPeer(kind)
