package com.intellij.platform.split.connection.property.transport.frames

import java.nio.ByteBuffer

class ResendRequestFrame(private val confirmedNumber: Int) : DataFrame(FrameFactory.RESEND_REQUEST) {
  fun getConfirmedNumber(): Int = confirmedNumber

  override fun payloadSize(): Int = 4

  override fun writePayload(buffer: ByteBuffer) {
    buffer.putInt(confirmedNumber)
  }

  override fun toString(): String = "ResendRequestFrame(confirmed=$confirmedNumber)"
}

class ResendResponseFrame(private val lastReceivedNumber: Int) : DataFrame(FrameFactory.RESEND_RESPONSE) {
  fun getLastReceivedNumber(): Int = lastReceivedNumber

  override fun payloadSize(): Int = 4

  override fun writePayload(buffer: ByteBuffer) {
    buffer.putInt(lastReceivedNumber)
  }

  override fun toString(): String = "ResendResponseFrame(lastReceived=$lastReceivedNumber)"
}
