package com.intellij.platform.split.connection.property.transport.frames

import java.nio.ByteBuffer

object FrameFactory {
  internal const val SEQUENCED: Byte = 1
  internal const val RESEND_REQUEST: Byte = 2
  internal const val RESEND_RESPONSE: Byte = 3
  internal const val READY: Byte = 4
  internal const val SETTINGS: Byte = 5

  fun create(confirmedNumber: Int): ConnectionPeer = ResendRequestFrame(confirmedNumber)

  fun create(settings: Map<String, String>): ConnectionPeer = SettingsFrame(settings)

  fun parse(buffer: ByteBuffer): ConnectionPeer =
    when (val kind = buffer.get()) {
      SEQUENCED -> {
        val counter = buffer.getInt()
        val confirmed = buffer.getInt()
        SequencedFrame(counter, confirmed, ByteArray(buffer.remaining()).also { buffer.get(it) })
      }
      RESEND_REQUEST -> ResendRequestFrame(buffer.getInt())
      RESEND_RESPONSE -> ResendResponseFrame(buffer.getInt())
      READY -> ReadyFrame(buffer.get() != 0.toByte())
      SETTINGS -> {
        val text = Charsets.UTF_8.decode(buffer).toString()
        SettingsFrame(text.lineSequence().filter { it.isNotEmpty() }.associate { it.substringBefore('=') to it.substringAfter('=') })
      }
      else -> throw IllegalArgumentException("Unknown frame kind $kind")
    }
}
