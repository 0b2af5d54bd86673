package com.intellij.platform.split.connection

enum class TransportType(val stringId: String) {
  TCP("tcp"),
  QUIC("quic"),
  TURN("turn"),
}
