package com.intellij.platform.split.connection.property.transport.frames

import java.nio.ByteBuffer

class SequencedFrame(private var frameCounter: Int, private val confirmedNumber: Int, val bytes: ByteArray) :
  ConnectionPeer(FrameFactory.SEQUENCED) {
  fun getFrameCounter(): Int = frameCounter

  fun setFrameCounter(value: Int) {
    frameCounter = value
  }

  fun getConfirmedNumber(): Int = confirmedNumber

  fun getPendingBytes(): Int = bytes.size

  override fun payloadSize(): Int = 8 + bytes.size

  override fun writePayload(buffer: ByteBuffer) {
    buffer.putInt(frameCounter).putInt(confirmedNumber).put(bytes)
  }

  override fun toString(): String = "SequencedFrame(#$frameCounter, confirmed=$confirmedNumber, ${bytes.size} bytes)"
}
