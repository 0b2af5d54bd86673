package com.intellij.platform.split.connection.property.transport.frames

import java.nio.ByteBuffer

class SettingsFrame(val settings: Map<String, String>) : ControlFrame(FrameFactory.SETTINGS) {
  private val encoded: ByteArray by lazy {
    settings.entries.joinToString("\n") { "${it.key}=${it.value}" }.toByteArray(Charsets.UTF_8)
  }

  override fun payloadSize(): Int = encoded.size

  override fun writePayload(buffer: ByteBuffer) {
    buffer.put(encoded)
  }

  override fun toString(): String = "SettingsFrame($settings)"
}
