// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.util

import java.nio.ByteBuffer
import java.nio.channels.ByteChannel

fun ByteChannel.readAll(buffer: ByteBuffer): Boolean {
  while (buffer.hasRemaining()) {
    if (read(buffer) < 0) return false
  }
  return true
}

fun ByteChannel.writeAll(buffer: ByteBuffer): Boolean {
  while (buffer.hasRemaining()) {
    if (write(buffer) < 0) return false
  }
  return true
}

fun ByteBuffer.copyRemaining(): ByteArray = ByteArray(remaining()).also { duplicate().get(it) }
