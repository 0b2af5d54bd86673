package com.intellij.platform.split.connection.reconnect

import com.intellij.platform.split.connection.property.SplitStateProperty
import java.nio.channels.ByteChannel

interface ReconnectService {
  val name: String
  val connected: SplitStateProperty
  val byteChannel: ByteChannel
}
